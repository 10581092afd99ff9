/*
 * Holds an empty final class that declares no state or behaviour.
 */
package pl.melletia.zeto.emik.dokumenty;

final public class DokumentPlaceholder {
}
