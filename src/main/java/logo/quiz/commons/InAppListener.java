/*
 * Single callback, updateUiAfterBuy, used to refresh the UI after a purchase.
 */
package logo.quiz.commons;

public interface InAppListener {
    public void updateUiAfterBuy();

}
