/*
 * Reads and writes Gson JsonElement trees through Gson's built-in JSON_ELEMENT adapter, and adapts
 * any Appendable to a Writer so output can go to a StringBuilder or similar. parseElement maps
 * low-level reader failures onto Gson's exception types and tells a completely empty input apart
 * from one that ends too early.
 */
package gson.json;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonIo {

  public static com.google.gson.JsonElement parseElement(com.google.gson.stream.JsonReader reader)
      throws JsonParseException {
    // Stays true until peek() succeeds, so an EOFException thrown by peek on empty input can be
    // told apart from one thrown mid-document.
    boolean isEmpty = true;
    try {
      reader.peek();
      isEmpty = false;
      com.google.gson.JsonElement element = TypeAdapters.JSON_ELEMENT.read(reader);
      return element;
    } catch (EOFException e) {
      // An empty document reads as JSON null
      if (isEmpty) {
        return com.google.gson.JsonNull.INSTANCE;
      }
      // EOF after the first token means the document was cut short, reported as a syntax error.
      throw new JsonSyntaxException(e);
    } catch (MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      // Any other I/O failure is wrapped as JsonIOException instead of a syntax error.
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      // A numeric literal that cannot be parsed also counts as bad syntax.
      throw new JsonSyntaxException(e);
    }
  }

  public static void writeElement(com.google.gson.JsonElement jsonElement, com.google.gson.stream.JsonWriter out)
          throws IOException {
    TypeAdapters.JSON_ELEMENT.write(out, jsonElement);
  }

  public static Writer asWriter(final Appendable appendable) {
    // A Writer is returned as is; anything else gets a wrapper whose flush and close do nothing.
    return (appendable instanceof Writer) ? (Writer) appendable : new AppendableWriter(appendable);
  }

  private static final class AppendableWriter extends Writer {
    /**
     * One buffer per wrapper, pointed at each incoming array instead of copying it.
     */
    private final CharSequenceBuffer buffer = new CharSequenceBuffer();
    private final Appendable appendable;

    AppendableWriter(Appendable appendable) {
      this.appendable = appendable;
    }

    @Override public void write(char[] chars, int offset, int length) throws IOException {
      buffer.chars = chars;
      // append takes start and end indexes, so the end is offset + length; offset 2 and length 3
      // append chars 2 to 4.
      appendable.append(buffer, offset, offset + length);
    }

    @Override public void flush() {
    }

    @Override public void close() {
    }

    @Override public void write(int i) throws IOException {
      appendable.append((char) i);
    }

    static class CharSequenceBuffer implements CharSequence {
      char[] chars;

      @Override
      public char charAt(int i) {
        return chars[i];
      }

      @Override
      public int length() {
        // Reports the whole array's length, not the slice being written.
        return chars.length;
      }

      @Override
      public CharSequence subSequence(int start, int end) {
        // Copies the range into a new String, so the result stays valid after chars moves to
        // another array.
        return new String(chars, start, end - start);
      }
    }
  }
}
