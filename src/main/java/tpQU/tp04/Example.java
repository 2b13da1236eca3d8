/*
 * Prompts for a name, an int, a float and a double, prints them on one line, and prints a message
 * instead if a number is mistyped.
 */
package tpQU.tp04;

public class Example {

    public static void main(String[] args) {

        try {
            String name = LocalKeyboard.readString("Your name?");
            int n = LocalKeyboard.readInt("An int?");
            float f = LocalKeyboard.readFloat("A float?");
            double d = LocalKeyboard.readDouble("A double?");
            System.out.println(name + " " + n + " " + f + " " + d);
        } catch (KeyboardException ke) {
            System.out.println("Not a number of the type asked for.");
        }
    }
}
