/*
 * Reads typed lines from standard input and converts them to String, float, double or int, turning
 * read and parse failures into the unchecked KeyboardException. Every method reaches the stream
 * through reader(), so all calls share one BufferedReader cached in static fields. The msg
 * variants print the prompt on its own line before reading.
 */
package tpQU.tp04;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LocalKeyboard {

    /**
     * Remembers which stream buffer wraps, so reader() can notice a System.setIn.
     */
    private static InputStream source;
    private static BufferedReader buffer;

    /**
     * One reader per System.in, so the lines it reads ahead serve the later calls.
     */
    private static BufferedReader reader() {
        // Reference comparison: the first call (source null) or a replaced System.in builds a new
        // reader, and lines read ahead into the old buffer are dropped.
        if (source != System.in) {
            source = System.in;
            buffer = new BufferedReader(new InputStreamReader(source));
        }
        return buffer;
    }

    public static String readString() throws KeyboardException {

        String line = null;

        try {
            BufferedReader input = reader();
            // readLine strips the line terminator and gives null at end of input, which is
            // returned as is.
            line = input.readLine();
        } catch (IOException ioe) {
            // The IOException is not attached as a cause.
            throw new KeyboardException();
        }

        return line;
    }

    public static String readString(String msg) throws KeyboardException {

        String line = null;
        try {
            System.out.println(msg);
            BufferedReader input = reader();
            line = input.readLine();
        } catch (IOException ioe) {
            throw new KeyboardException();
        }

        return line;
    }


    /**
     * At end of input the line is null, and parseFloat(null) throws NullPointerException, which is
     * caught too. Surrounding spaces are trimmed, and "1e40" gives Infinity rather than an
     * exception.
     */
    public static float readFloat() throws KeyboardException {

        float x = 0.0f;
        try {
            String line = readString();
            x = Float.parseFloat(line);
        } catch (NumberFormatException | NullPointerException nfe) {
            throw new KeyboardException();
        }

        return x;
    }

    public static float readFloat(String msg) throws KeyboardException {

        float x = 0.0f;
        try {
            System.out.println(msg);
            // The no-prompt readString is used, so the message prints once.
            String line = readString();
            x = Float.parseFloat(line);
        } catch (NumberFormatException | NullPointerException nfe) {
            throw new KeyboardException();
        }

        return x;
    }

    /**
     * As in readFloat, null at end of input becomes KeyboardException.
     */
    public static double readDouble() throws KeyboardException {

        double x = 0.0;
        try {
            String line = readString();
            x = Double.parseDouble(line);
        } catch (NumberFormatException | NullPointerException nfe) {
            throw new KeyboardException();
        }

        return x;
    }

    public static double readDouble(String msg) throws KeyboardException {

        double x = 0.0;
        try {
            System.out.println(msg);
            String line = readString();
            x = Double.parseDouble(line);
        } catch (NumberFormatException | NullPointerException nfe) {
            throw new KeyboardException();
        }

        return x;
    }

    public static int readInt() throws KeyboardException {

        int n = 0;
        try {
            String line = readString();
            // parseInt does not trim, so " 42" fails, and it throws NumberFormatException for null
            // at end of input and for out-of-range text such as "3000000000", so all of these
            // become KeyboardException.
            n = Integer.parseInt(line);
        } catch (NumberFormatException nfe) {
            throw new KeyboardException();
        }

        return n;
    }

    public static int readInt(String msg) throws KeyboardException {

        int n = 0;
        try {
            System.out.println(msg);
            String line = readString();
            n = Integer.parseInt(line);
        } catch (NumberFormatException nfe) {
            throw new KeyboardException();
        }

        return n;
    }
}
