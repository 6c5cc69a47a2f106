package selronor.view;

/**
 * Declares a view class with no fields or methods.
 */
public class FrameLeftComponent {

}
