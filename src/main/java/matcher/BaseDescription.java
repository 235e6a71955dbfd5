/*
 * Builds text descriptions of values for Hamcrest's Description interface and leaves the actual
 * output to two abstract hooks, appendString and appendChar. appendValue picks a format from the
 * value's runtime type. Strings and characters are quoted with escapes. Short, Long and Float
 * values get a type suffix inside angle brackets. Arrays are expanded element by element through
 * appendSequence and appendIterable, and anything else is wrapped in angle brackets. Every public
 * append returns this, so calls can be chained.
 */
package matcher;

import java.util.Iterator;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;

import org.hamcrest.internal.ArrayIterator;
import org.hamcrest.internal.SelfDescribingValueIterator;

public abstract class BaseDescription implements Description {

    @Override
    public Description appendText(String value) {
        appendString(value);
        return this;
    }

    @Override
    public Description appendValue(Object value) {
        // Null is checked first so that value.getClass() is never reached with null; it is written
        // bare, with no quotes or brackets.
        if (value == null) {
            appendString("null");

        } else if (value instanceof String) {
            appendQuoted((String) value);

        } else if (value instanceof Character) {
            appendChar('"');
            appendEscapedChar((Character) value);
            appendChar('"');

        } else if (value instanceof Short) {
            // Short 5 is written as <5s>, and the next two branches do the same with L and F.
            // Integer, Double and other types reach the last branch with no suffix, as <5>.
            appendChar('<');
            appendString(safeToString(value));
            appendString("s>");

        } else if (value instanceof Long) {
            appendChar('<');
            appendString(safeToString(value));
            appendString("L>");

        } else if (value instanceof Float) {
            appendChar('<');
            appendString(safeToString(value));
            appendString("F>");

        } else if (value.getClass().isArray()) {
            // ArrayIterator also walks primitive arrays, so an int array {1, 2} is written element
            // by element between brackets.
            appendSequence("[", ", ", "]", new ArrayIterator(value));

        } else {
            appendChar('<');
            appendString(safeToString(value));
            appendChar('>');
        }
        return this;
    }

    private <T> Description appendSequence(String start, String separator, String end, Iterator<T> values) {
        return appendIterable(start, separator, end, new SelfDescribingValueIterator<>(values));
    }

    private Description appendIterable(String start, String separator, String end, Iterator<? extends SelfDescribing> values) {
        appendString(start);
        // The separator is written before every element except the first, so an empty iterator
        // writes only start and end, e.g. "[]".
        boolean separate = false;
        while (values.hasNext()) {
            if (separate) {
                appendString(separator);
            }
            appendDescriptionOf(values.next());
            separate = true;
        }
        appendString(end);
        return this;
    }

    /**
     * String.valueOf calls the value's toString, which may throw; the fallback builds the class
     * name plus the hex hash code instead.
     */
    private String safeToString(Object value) {
        try {
            return String.valueOf(value);
        } catch (Exception e) {
            return value.getClass().getName() + "@" + Integer.toHexString(value.hashCode());
        }
    }

    private void appendQuoted(String value) {
        appendChar('"');
        for (int i = 0; i < value.length(); i++) {
            appendEscapedChar(value.charAt(i));
        }
        appendChar('"');
    }

    /**
     * Only double quote, newline, carriage return and tab are escaped; every other character is
     * written as is.
     */
    private void appendEscapedChar(char c) {
        switch (c) {
            case '"':
                appendString("\\\"");
                break;
            case '\n':
                appendString("\\n");
                break;
            case '\r':
                appendString("\\r");
                break;
            case '\t':
                appendString("\\t");
                break;
            default:
                appendChar(c);
                break;
        }
    }

    @Override
    public Description appendDescriptionOf(SelfDescribing self) {
        // The object writes itself back into this description through its describeTo.
        self.describeTo(this);
        return this;
    }

    protected abstract void appendString(String value);

    protected abstract void appendChar(char c);
}
