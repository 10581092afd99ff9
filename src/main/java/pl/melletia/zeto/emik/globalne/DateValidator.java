/*
 * Single-method contract for checking whether a date string is valid.
 */
package pl.melletia.zeto.emik.globalne;

public interface DateValidator {
    boolean isValid(String date);
}
