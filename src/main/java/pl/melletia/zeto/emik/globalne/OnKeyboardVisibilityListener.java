/*
 * Callback told true when the soft keyboard opens, false when it closes.
 */
package pl.melletia.zeto.emik.globalne;

public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
