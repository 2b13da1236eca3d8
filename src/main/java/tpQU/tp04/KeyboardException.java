/*
 * Unchecked exception LocalKeyboard throws when reading or parsing input fails.
 */
package tpQU.tp04;

public class KeyboardException extends RuntimeException {

}
