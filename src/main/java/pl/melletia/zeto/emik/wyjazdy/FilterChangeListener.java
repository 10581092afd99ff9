/*
 * Callback through which changed filter text is passed on to its receiver.
 */
package pl.melletia.zeto.emik.wyjazdy;

public interface FilterChangeListener {
    void zmienFiltr(String text);
}
