/*
 * Immutable text and color pair built only through TextModelBuilder, whose build rejects a null or
 * empty color, so color is non-null in any built model while text may be null. Equality compares
 * both fields.
 */
package app.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextModel {

  @Nullable private final String text;
  @NonNull private final String color;

  public static TextModelBuilder builder() {
    return new TextModelBuilder();
  }

  @NonNull
  public String getColor() {
    return color;
  }

  @Nullable
  public String getText() {
    return text;
  }

  @Override
  public boolean equals(Object obj) {

    if (obj == this) return true;

    if (!(obj instanceof TextModel)) return false;

    TextModel model = (TextModel) obj;

    // Equal models always have equal hashes, so a mismatch can return false before the strings are
    // compared.
    if (hashCode() != model.hashCode()) return false;

    if ((text == null && model.text != null) || (text != null && !text.equals(model.text)))
      return false;

    if (!color.equals(model.color)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Sums the two field hashes, or uses the color hash alone when text is null; the sum may
    // overflow and wrap, which hashing tolerates.
    return text != null ? text.hashCode() + color.hashCode() : color.hashCode();
  }

  private TextModel(@Nullable String text, @NonNull String color) {
    this.text = text;
    this.color = color;
  }

  public static class TextModelBuilder {
    @Nullable private String text;
    @Nullable private String color;

    public TextModel build() {
      if (TextUtils.isEmpty(this.color)) {
        throw new IllegalArgumentException("Text model must have a color");
      }
      return new TextModel(this.text, this.color);
    }

    public TextModelBuilder setColor(@Nullable String color) {
      this.color = color;
      return this;
    }

    public TextModelBuilder setText(@Nullable String text) {
      this.text = text;
      return this;
    }
  }
}
