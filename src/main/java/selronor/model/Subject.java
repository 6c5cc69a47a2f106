/*
 * Declares registering, removing and notifying grid observers, without any grid access.
 */
package selronor.model;

import selronor.view.GridObserver;

public interface Subject {
    public void register(GridObserver observer);
    public void unregister(GridObserver observer);
    public void notifyObserver();
}
