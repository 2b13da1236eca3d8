/*
 * Checks LocalKeyboard by swapping System.in for a byte stream of prepared text, and sometimes
 * System.out for a buffer, then asserting on returned values, printed prompts and thrown
 * KeyboardException. restore puts back the original streams after each test.
 */
package tpQU.tp04;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Test;

public class LocalKeyboardTest {

    /**
     * Captured when the test instance is built, before any test swaps the streams, so restore can
     * reinstate them.
     */
    private final InputStream in = System.in;
    private final PrintStream out = System.out;

    private static void input(String text) {
        System.setIn(new ByteArrayInputStream(text.getBytes()));
    }

    @After
    public void restore() {
        System.setIn(in);
        System.setOut(out);
    }

    @Test
    public void readStringPrintsPromptThenReadsLine() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        input("hello world\n7\n");
        assertEquals("hello world", LocalKeyboard.readString("Name?"));
        // Only the prompt and a line separator are printed; the typed text is not echoed.
        assertEquals("Name?" + System.lineSeparator(), printed.toString());
        // The next line, 7, must still be readable after the first read.
        assertEquals(7, LocalKeyboard.readInt("Age?"));
    }

    @Test
    public void readsNumbers() {
        input("42\n");
        assertEquals(42, LocalKeyboard.readInt());
        input(" 2.5 \n");
        assertEquals(2.5f, LocalKeyboard.readFloat(), 0f);
        input("-0.125\n");
        assertEquals(-0.125, LocalKeyboard.readDouble(), 0.0);
    }

    @Test
    public void mistypedNumberOrEndOfInputRaisesKeyboardException() {
        // Both a non-number and empty input must raise KeyboardException; the input is reset
        // before each call.
        for (String text : new String[] {"abc\n", ""}) {
            input(text);
            assertThrows(KeyboardException.class, LocalKeyboard::readInt);
            input(text);
            assertThrows(KeyboardException.class, LocalKeyboard::readFloat);
            input(text);
            assertThrows(KeyboardException.class, LocalKeyboard::readDouble);
        }
    }

    @Test
    public void readIntRejectsSpacesAndOverflow() {
        // readInt must reject a leading space, though readFloat accepts " 2.5 ", and 3000000000
        // exceeds the int maximum of 2147483647.
        for (String text : new String[] {" 12\n", "3000000000\n"}) {
            input(text);
            assertThrows(KeyboardException.class, LocalKeyboard::readInt);
        }
    }

    @Test
    public void readStringAtEndOfInput() {
        input("");
        // At end of input readString returns null rather than throwing.
        assertNull(LocalKeyboard.readString());
    }

    @Test
    public void readStringWrapsIOException() {
        // Every read fails, so the resulting IOException must surface as KeyboardException.
        System.setIn(new InputStream() {
            public int read() throws IOException {
                throw new IOException();
            }
        });
        assertThrows(KeyboardException.class, LocalKeyboard::readString);
    }
}
