/*
 * Holds a growable sequence of bits packed 32 per int, lowest bit first within each word. Bits are
 * only added at the end, singly, as an integer's low bits or as another array, and are read back
 * singly, as bytes or as text.
 */
package bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {
	public BitArray() {
		size = 0;
		words = new int[1];
	}
	
	private int size;
	private int[] words;
	
	
	private void ensureCapacity(int size) {
		if (size > words.length * Integer.SIZE) {
			int[] newWords = allocateWords(size);
			System.arraycopy(words, 0, newWords, 0, words.length);
			words = newWords;
		}
	}
	
	
	private static int[] allocateWords(int size) {
		// Rounds up to whole words: 33 bits need (33 + 31) / 32 = 2 words.
		return new int[(size + 0x1F) / 32];
	}
	
	
	public void appendBit(boolean val) {
		ensureCapacity(size + 1);
		if (val)
			words[size >>> 5] |= 1 << (size & 0x1F);
		size++;
	}
	
	
	public void appendAll(BitArray bitArray) {
		int end = bitArray.size;
		ensureCapacity(size + end);
		for (int i = 0; i < end; i++)
			appendBit(bitArray.getBit(i));
	}
	
	
	public void appendValue(int value, int length) {
		if (length < 0 || length > Integer.SIZE)
			throw new IllegalArgumentException("Num bits must be between 0 and 32");
		ensureCapacity(size + length);
		// Writes the low length bits from most significant down: appendValue(5, 3) appends 1, 0,
		// 1.
		for (int i = length; i > 0; i--)
			appendBit(((value >>> (i - 1)) & 1) == 1);
	}
	
	
	// Returns true if the given object is a BitArray with
	// the same logical length and equal words.
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BitArray))
			return false;
		BitArray other = (BitArray)obj;
		return size == other.size
			&& Arrays.equals(words, other.words);
	}
	
	
	@Override
	public BitArray clone() {
		return new BitArray(words.clone(), size);
	}
	
	
	@Override
	public int hashCode() {
		return size * 31 + Arrays.hashCode(words);
	}
	
	
	public boolean getBit(int index) {
		return (words[index / 32] & (1 << (index & 0x1F))) != 0;
	}
	
	
	public int getSize() {
		return size;
	}
	
	
	public int getByteSize() {
		return (size + 7) / 8;  // Round up
	}
	
	
	public void copyToBytes(int srcOffset, byte[] dest, int destOffset, int length) {
		for (int i = 0; i < length; i++) {
			int byteCh = 0;
			// srcOffset keeps advancing across the outer loop, so each byte takes the next 8 bits,
			// the first one read going to the byte's top bit.
			for (int j = 0; j < 8; j++, srcOffset++) {
				if (getBit(srcOffset))
					byteCh |= 1 << (7 - j);
			}
			dest[destOffset + i] = (byte)byteCh;
		}
	}
	
	
	public void xorWith(BitArray other) {
		if (size != other.size)
			throw new IllegalArgumentException("Sizes don't match");
		for (int i = 0; i < words.length; i++)
			words[i] ^= other.words[i];
	}
	
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(size + (size / 8) + 1);
		for (int i = 0; i < size; i++) {
			if ((i & 7) == 0)
				b.append(' ');
			b.append(getBit(i) ? 'X' : '.');
		}
		return b.toString();
	}
	
	
	BitArray(int[] words, int size) {
		this.words = words;
		this.size = size;
	}
	
}
