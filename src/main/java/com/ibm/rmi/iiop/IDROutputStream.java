/*
 * Marshals CORBA values into a growable ByteBuffer in one of two layouts: with writeMode 1 (CDR)
 * numbers are aligned and strings carry 4-byte lengths, otherwise lengths are zigzag varints and
 * nothing is aligned. Whenever the current buffer has no room, completeFragment is called with the
 * count of bytes still to come and writing carries on in the next fragment. Most writers read
 * byteBuf directly, so align, alignAndReserve or setByteBuffer must have created it first.
 * Placeholder writers hand back a ByteBuffer.Position that the matching rewrite method later
 * overwrites in place, and the block-size pair does the same for a 4-byte block length. Character
 * data passes through lazily cached code-set converters.
 */
package com.ibm.rmi.iiop;

import com.ibm.CORBA.ras.Trc;
import com.ibm.rmi.util.Utility;
import com.ibm.rmi.util.buffer.ByteBuffer;
import com.ibm.rmi.util.buffer.SequentialByteBuffer;
import com.ibm.rmi.util.buffer.SimpleByteBuffer;
import com.ibm.wsspi.buffermgmt.WsByteBuffer;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.SystemException;

public class IDROutputStream extends IDRWriter {

	// Trace
	private static final String CLASS = IDROutputStream.class.getName();

	/**
	 * Created lazily by allocateBuffer and emptied, not discarded, by releaseBuffer and
	 * resetBufferData.
	 */
	protected ByteBuffer byteBuf;

	/**
	 * Where the current 4-byte block length sits, so rewriteBlockSize can patch it once the
	 * block's size is known; it is null until writeBlockSizeHere or rememberBlockSizePosition
	 * runs.
	 */
	private ByteBuffer.Position blockSizePosition = null;
	private ByteBuffer.Position endFlagPosition = null;

	public IDROutputStream(org.omg.CORBA.ORB orb, boolean littleEndian,
			int requestedBufLen, EncoderOutputStream encoderStream) {

		super(orb, littleEndian, requestedBufLen, encoderStream);
	}

	/**
	 * Constructor for IDROutputStream
	 */
	public IDROutputStream(EncoderOutputStream p,
			EncoderOutputStream encoderStream) {
		super(p, encoderStream);
	}

	/**
	 * Initializing the outputstream from a CDROutputStream
	 */
	public IDROutputStream(CDROutputStream out,
			EncoderOutputStream encoderStream) {

		// Takes on the char and wchar converters, the TypeCode map and the starting offset of the
		// given stream, so offsets from get_offset continue from where that stream stopped. The
		// map is shared by reference, not copied.
		super(out.orb, out.littleEndian, out.requestedBufLen, encoderStream);

		// Need to initialize the TypeCode map and the initial
		// offset if any from the previous output stream.
		typeMap = out.typeMap;
		initialOffset = out.initialOffset;
		tcsChar = out.tcsChar;
		tcsWChar = out.tcsWChar;
		tcsCConverter = out.tcsCConverter;
		tcsWConverter = out.tcsWConverter;
	}

	/**
	 * Empties the buffer but keeps the object, so later writes reuse it.
	 */
	public void releaseBuffer() {
		if (byteBuf != null) {
			byteBuf.reset();
		}
	}

	public byte[] toByteArray() {
		return (byteBuf == null ? ByteBuffer.ZERO_BYTE_ARRAY : byteBuf
				.toByteArray());
	}

	/**
	 * This method is currently not being used by IDROutputStream. Hence,
	 * throwing this exception.
	 */
	public WsByteBuffer[] toByteBuffer() {
		throw new INTERNAL(
				"WsByteBuffer[] format is not supported in IDROutputStream");
	}

	/**
	 * Pads with a fixed filler byte rather than zero.
	 */
	protected void pad(int nPad) {
		for (int i = 0; i < nPad; i++) {
			byteBuf.write((byte) 0xBD);
		}
	}

	/**
	 * nBoundary must be a power of two for the mask to work. For example, a write offset of 13
	 * with boundary 8 gives 13 & 7 = 5, so 3 filler bytes are written and the next value starts at
	 * 16. A freshly allocated buffer starts at offset 0 and so needs no padding.
	 */
	protected final void align(int nBoundary) {

		if (nBoundary <= 1)
			return;

		if (byteBuf == null) {
			allocateBuffer();
		} else {
			int offset = byteBuf.getWriteOffset();
			int nShift = offset & (nBoundary - 1);
			if (nShift != 0) {
				pad(nBoundary - nShift);
			}
		}
	}

	/**
	 * Aligns, completes the fragment if fewer than nBoundary bytes remain, then returns how many
	 * whole nBoundary-sized units fit now. For example, a request of 10 bytes at boundary 2 with 6
	 * bytes free returns min(10, 6) / 2 = 3. Callers loop on this result to write large data in
	 * pieces.
	 */
	protected final int alignAndReserve(int nBoundary, int nRequestedDataSize) {
		int nAvailableDataSize = 0;

		if (byteBuf != null) {
			align(nBoundary);
		} else {
			allocateBuffer();
		}

		nAvailableDataSize = byteBuf.getAvailableSpace();
		if (nBoundary > nAvailableDataSize) {
			completeFragment(nRequestedDataSize);
			nAvailableDataSize = byteBuf.getAvailableSpace();
		}

		return Math.min(nRequestedDataSize, nAvailableDataSize) / nBoundary;
	}

	protected final void rememberBlockSizePosition() {
		blockSizePosition = byteBuf.getWritePosition();
	}

	protected final void forgetBlockSizePosition() {
		blockSizePosition = null;
	}

	/**
	 * Moves to a new fragment first when the buffer is full, so the remembered position is where
	 * the first length byte really lands.
	 */
	protected final void writeBlockSizeHere(int blockSize) {
		if (byteBuf.getAvailableSpace() == 0)
			completeFragment(4, true);
		rememberBlockSizePosition();

		if (littleEndian) {
			for (int i = 0; i < 4; i++) {
				byteBuf.write((byte) (blockSize & 0xFF));
				blockSize >>>= 8;
			}
		} else {
			writeNumberInBE(blockSize, 4);
		}
	}

	protected final void rewriteBlockSize(int additionalSize,
			int additionalFragmentSize) {
		// The block body starts right after the 4 length bytes. For example, a length stored at
		// offset 20 with the write offset at 40 and additionalSize 6 gives 40 + 6 - 24 = 22.
		int fragmentStartOffset = blockSizePosition.getOffset() + 4;
		int blockLength = byteBuf.getWriteOffset(); // current end

		blockLength += additionalSize + additionalFragmentSize
				- fragmentStartOffset;

		int mask = 0;
		// Overwrites the 4 bytes at blockSizePosition in the stream's byte order without moving
		// the write offset.
		writeNumber(blockLength & ~mask, 4, littleEndian ? 1 : -1,
				blockSizePosition);

		if (Trc.enabled(2)) {
			Trc.info(Trc.FINEST, "block length: ", Trc.hex(blockLength), CLASS,
					"rewriteBlockSize:239");
		}
	}

	protected final void clearEndFlagMarker() {
		endFlagPosition = null;
	}

	/**
	 * Fragmenting streams get a SimpleByteBuffer and other streams a SequentialByteBuffer, both
	 * sized by bufferSize().
	 */
	protected void allocateBuffer() {
		if (fragmenting()) {
			byteBuf = new SimpleByteBuffer(bufferSize());
		} else {
			byteBuf = new SequentialByteBuffer(bufferSize());
		}
	}

	public org.omg.CORBA.portable.InputStream create_input_stream() {
		// Snapshots the bytes written so far. Later writes to this stream do not reach the
		// returned input stream.
		final byte[] buffer = toByteArray();

		return (org.omg.CORBA.portable.InputStream) java.security.AccessController
				.doPrivileged(new java.security.PrivilegedAction() {
					public Object run() {
						return new EncoderInputStream(encoderStream, buffer,
								buffer.length);
					}
				});
	}

	public void write_octet(byte value) {
		write_octet(value, false);
	}

	public final Object writePlaceHolderOctet(byte value) {
		return write_octet(value, true);
	}

	/**
	 * place must be a Position returned by writePlaceHolderOctet on this stream.
	 */
	public final void rewriteOctet(byte value, Object place) {
		byteBuf.write(value, (ByteBuffer.Position) place, 0);
	}

	ByteBuffer.Position write_octet(byte value, boolean rememberPlace) {
		checkPadding();

		ByteBuffer.Position position = null;

		// Makes sure the octet, and any remembered position, lands in the fragment that will hold
		// it.
		if (byteBuf.getAvailableSpace() == 0)
			completeFragment(1, true);

		if (rememberPlace) {
			position = byteBuf.getWritePosition();
		}

		byteBuf.write(value);

		return position;
	}

	protected final void writeBoolean(boolean flag) {
		checkPadding();
		if (byteBuf.getAvailableSpace() == 0)
			completeFragment(1, true);

		byteBuf.write(booleanToByte(flag));
	}

	public final Object writePlaceHolderBoolean(boolean flag) {
		checkPadding();
		if (byteBuf.getAvailableSpace() == 0)
			completeFragment(1, true);

		ByteBuffer.Position position = byteBuf.getWritePosition();
		byteBuf.write(booleanToByte(flag));
		return position;
	}

	public final void rewriteBoolean(boolean flag, Object place) {
		byteBuf
				.write(booleanToByte(flag), (ByteBuffer.Position) place, 0);
	}

	private byte[] tempData = new byte[8];
	private byte[] copyData = new byte[8];

	/**
	 * Fills tempData most-significant byte first. For example, the 2-byte value 0x1234 becomes 12
	 * 34. The bytes then go through write_octet_array, which splits them across fragments when
	 * needed.
	 */
	private final void writeNumberInBE(long value, int numOctets) {
		int j = numOctets - 1, stop = -1;
		for (; j != stop; j--) {
			tempData[j] = (byte) (value & 0x0FFL);
			value >>>= 8;
		}
		// When the value will straddle a fragment boundary, it is written from copyData instead of
		// tempData.
		if (byteBuf.getAvailableSpace() < numOctets) {
			System.arraycopy(tempData, 0, copyData, 0, numOctets);
			write_octet_array(copyData, 0, numOctets, false);
		} else {
			write_octet_array(tempData, 0, numOctets, false);
		}
	}

	public final void write_longInVarint(int value) {
		checkPadding();
		int cur = byteBuf.getAvailableSpace();
		// Zigzag mapping puts small magnitudes of either sign in few bytes: 1 becomes 2 and -1
		// becomes 1. The value then goes out as 7-bit groups, low group first, with the high bit
		// set while more follow. For example, 300 becomes 600 and is written as D8 04.
		int zigzag = value & 0xffffffff;
		zigzag = (zigzag << 1) ^ (zigzag >> 31);
		final int count = 0;
		do {
			byte buf = (byte) (zigzag & 0x7F);
			zigzag = zigzag >>> 7;
			if (zigzag != 0) {
				buf |= 0x80;
			}
			if (cur == 0) {
				completeFragment(count + 1, true);
			}
			byteBuf.write(buf);
			cur--;
		} while (zigzag != 0);
	}

	protected final void writeShort(int nbr, boolean littleEndian) {

		checkPadding();
		// Only CDR mode aligns. In IDR mode the two bytes follow the previous data directly.
		if (writeMode == 1) { // CDR mode
			alignAndReserve(2, 2);
		}

		if (littleEndian) {
			int bval = nbr;
			int cur = byteBuf.getAvailableSpace();
			for (int j = 0; j < 2; j++) {
				// cur counts down the free bytes, and the argument passed is the number of bytes
				// of this value still unwritten.
				if (cur == 0) {
					completeFragment(2 - j, true);
				}
				byteBuf.write((byte) (bval & 0x0FF));
				bval >>>= 8;
				cur--;
			}
		} else {
			writeNumberInBE(nbr, 2);
		}
	}

	/**
	 * Writes an <code>int</code> into the stream at the current position as
	 * four bytes in the given byte order.
	 *
	 * @param theLong
	 *            an <code>int</code> value
	 * @param littleEndian
	 *            order of bytes to write, first to last or vice versa
	 */
	protected final void writeLong(int theLong, boolean littleEndian) {

		checkPadding();
		if (littleEndian) {
			int bval = theLong;
			int cur = byteBuf.getAvailableSpace();
			for (int j = 0; j < 4; j++) {
				if (cur == 0) {
					completeFragment(4 - j, true);
				}
				byteBuf.write((byte) (bval & 0x0FF));
				bval >>>= 8;
				cur--;
			}
		} else {
			writeNumberInBE(theLong, 4);
		}
	}

	/**
	 * numInc 1 writes the low byte first (little-endian) and -1 writes it last (big-endian). The
	 * bytes are written at position, not at the current end.
	 */
	private final void writeNumber(long num, int numOctets, int numInc,
			ByteBuffer.Position position) {
		int i, j, stop;
		if (numInc == 1) {
			i = 0;
			stop = numOctets;
		} else {
			i = numOctets - 1;
			stop = -1;
		}
		for (j = i; j != stop; j += numInc) {
			tempData[j] = (byte) (num & 0x0FFL);
			num >>>= 8;
		}
		byteBuf.write(tempData, 0, numOctets, position, 0);
	}

	/**
	 * Writes a <code>long</code> into the stream at the current position as
	 * eight bytes in the given byte order.
	 *
	 * @param theLongLong
	 *            a <code>long</code> value
	 */
	protected final void writeLongLong(long theLongLong, boolean littleEndian) {
		checkPadding();
		if (littleEndian) {
			long bval = theLongLong;
			int cur = byteBuf.getAvailableSpace();
			for (int j = 0; j < 8; j++) {
				if (cur == 0) {
					completeFragment(8 - j, true);
				}
				byteBuf.write((byte) (bval & 0x0FF));
				bval >>>= 8;
				cur--;
			}
		} else {
			writeNumberInBE(theLongLong, 8);
		}
	}

	public void write_wchar(char value) {
		// Convert the wide char to tcs-w bytes (words, really).

		CharToTcsConverter wconverter = getTcsWConverter();
		char[] cbuf = null;
		// One Java char can turn into several tcs-w code units, so the encoded length comes from
		// cbuf and not from the input.
		cbuf = wconverter.convertToChar(new char[] { value }, littleEndian);

		boolean swap = getTcsWConverter().needToSwap(littleEndian);

		checkPadding();

		int nBytes = (cbuf.length * 2); // tcs-w words written
		// one byte for length
		// plus two bytes per tcs-w word

		int cur = byteBuf.getAvailableSpace();

		// From GIOP 1.2 on, a wchar is written as a one-byte length followed by its bytes. Earlier
		// versions have no length byte, so they accept only a single code unit.
		if (!isPreGiop12()) {
			if (cur-- == 0) {
				completeFragment(nBytes + 1, true); // each tcsW word is 2 bytes
				cur = byteBuf.getAvailableSpace();
			}
			byteBuf.write((byte) nBytes);
		} else {
			if (cbuf.length > 1) {
				throw new DATA_CONVERSION(
						"Character doesn't map to negotiated transmission char set - (wchar) single IDL char > 1 byte when encoded in TCS",
						1330446337,
						CompletionStatus.COMPLETED_NO);
			}
		}

		int[] byteShifts = getByteShifts(2, swap);
		for (int i = 0; i < nBytes; i++) {
			if (cur-- == 0) {
				completeFragment(nBytes - i, true);
				cur = byteBuf.getAvailableSpace();
			}
			// Byte i of the output is byte i % 2 of code unit i / 2, chosen through the shift
			// table from getByteShifts, so swap decides the byte order.
			byteBuf.write((byte) ((cbuf[i / 2] >>> byteShifts[i % 2]) & 0xFF));
		}
	}

	public void write_short(short value) {
		writeShort(value, littleEndian);
	}

	public void write_ushort(short value) {
		write_short(value);
	}

	public void write_long(int value) {
		write_long(value, true);
	}

	public final void write_long(int value, boolean reserveForRewrite) {
		write_long(value, reserveForRewrite, false);
	}

	/**
	 * place must come from writePlaceHolderLong. The value is written in the stream's byte order.
	 */
	public final void rewriteLong(int i, Object place) {
		long ii = i;
		int mask = 0;
		writeNumber(ii & ~mask, 4, littleEndian ? 1 : -1,
				(ByteBuffer.Position) place);
	}

	public final Object writePlaceHolderLong(int i) {
		return write_long(i, false, true);
	}

	ByteBuffer.Position write_long(int value, boolean reserveForRewrite,
			boolean rememberPlace) {
		checkPadding();
		if (writeMode == 1) { // CDR mode
			alignAndReserve(4, 4);
		}

		// Gets at least one free byte before taking the position, so the position never points at
		// the end of a full fragment.
		if (rememberPlace) {
			if (byteBuf.getAvailableSpace() == 0) {
				completeFragment(4, true);
			}
		}

		ByteBuffer.Position position = null;
		if (rememberPlace) {
			position = byteBuf.getWritePosition();
		}

		writeLong(value, littleEndian);

		return position;
	}

	public void write_ulong(int value) {
		// Unlike write_long, this goes through the outer encoder stream rather than writing into
		// byteBuf directly.
		encoderStream.write_long(value);
	}

	public void write_longlong(long value) {
		checkPadding();
		if (writeMode == 1) { // CDR mode
			alignAndReserve(8, 8);
		}
		writeLongLong(value, littleEndian);
	}

	final void write_longlongInVarint(long value) {
		checkPadding();
		int cur = byteBuf.getAvailableSpace();
		// Same zigzag and 7-bit grouping as write_longInVarint, but with 64 bits. A long needs at
		// most 10 bytes.
		long zigzag = value & 0xffffffffffffffffL;
		zigzag = (zigzag << 1) ^ (zigzag >> 63);
		final int count = 0;
		do {
			byte buf = (byte) (zigzag & 0x7F);
			zigzag = zigzag >>> 7;
			if (zigzag != 0) {
				buf |= 0x80;
			}
			if (cur == 0) {
				completeFragment(count + 1, true);
			}
			byteBuf.write(buf);
			cur--;
		} while (zigzag != 0);
	}

	private byte[] varIntBuf = new byte[5];
	private byte writeMode = 0;

	/**
	 * Encodes the varint into varIntBuf first (at most 5 bytes for 32 bits), so its size pos is
	 * known before anything is written. Then the block length is patched to cover both the varint
	 * and the value bytes that follow. If the varint does not fit, its head goes in this fragment
	 * and the rest goes in the next, with completeFragment told how many bytes remain.
	 */
	final void reserveAndWriteLongInvarint(int value) {
		long zigzag = value & 0xffffffff;
		int cur = byteBuf.getAvailableSpace();
		checkPadding();

		byte pos = 0;
		zigzag = (zigzag << 1) ^ (zigzag >> 31);
		do {
			varIntBuf[pos] = (byte) (zigzag & 0x7F);
			zigzag = zigzag >>> 7;
			if (zigzag != 0) {
				varIntBuf[pos] |= 0x80;
			}
			pos++;
		} while (zigzag != 0);
		// value is the length of the data that follows, so the block size includes that data
		// before it is written.
		int fragmentLength = (pos + value);
		rewriteBlockSize(fragmentLength, 0);

		if (cur >= pos) {
			byteBuf.write(varIntBuf, 0, pos);
		} else {
			byteBuf.write(varIntBuf, 0, cur);
			fragmentLength -= cur;
			completeFragment(fragmentLength, false);
			byteBuf.write(varIntBuf, cur, pos - cur);
		}
	}

	public void write_string(String value) {
		if (value == null) {
			throw new BAD_PARAM("Null Param (2) - string",
					1229124098, CompletionStatus.COMPLETED_MAYBE);
		}

		// The length counts encoded bytes plus the NUL terminator, not Java chars. For example,
		// "abc" is sent as 4, then a, b, c and 0.
		byte[] b = getTcsCConverter().convertToByte(value.toCharArray());
		final int length = b.length;
		checkPadding();
		if (writeMode == 1) { // CDR mode
			alignAndReserve(4, 4 + length + 1);
			writeLong(length + 1, littleEndian);
		} else {
			// Inside a block the varint also updates the block length (see
			// reserveAndWriteLongInvarint). Outside a block it is written as is.
			if (inBlock) {
				reserveAndWriteLongInvarint(length + 1);
			} else {
				write_longInVarint(length + 1);
			}
		}
		bupdateBlockRequired = false;
		write_octet_array(b, 0, length, false);
		write_octet((byte) 0);
		bupdateBlockRequired = true;
	}

	public void write_wstringInCDR(String value) {

		CharToTcsConverter wconverter = getTcsWConverter();
		char[] arrayToWrite = wconverter.convertToChar(value.toCharArray(),
				littleEndian);

		boolean swap = getTcsWConverter().needToSwap(littleEndian);
		int n = arrayToWrite.length;
		// Before GIOP 1.2 the length counts code units plus the trailing NUL. From 1.2 on it
		// counts bytes and there is no NUL.
		if (isPreGiop12()) {
			encoderStream.write_long(n + 1); // includes trailing NULL
		} else {
			int lengthInBytes = n * 2;
			checkPadding();
			checkChunkStart();
			alignAndReserve(4, 4 + lengthInBytes);
			writeLong(lengthInBytes, littleEndian);
		}

		int nThisTime = 0;
		int nWritten = 0;
		// Reused across chunks, grown on demand
		byte[] tempBuffer = ByteBuffer.ZERO_BYTE_ARRAY;
		while (nWritten < n) {
			// alignAndReserve gives 2-byte units that fit, so nThisTime is an even byte count of
			// at most what remains.
			nThisTime = alignAndReserve(2, (n - nWritten) * 2) * 2;
			if (tempBuffer.length < nThisTime) {
				tempBuffer = new byte[nThisTime];
			}

			int pos = 0;
			for (int j = 0; j < nThisTime / 2; j++) {
				char ac = arrayToWrite[j + nWritten];
				// Each unit is built high byte first, then swapped in pairs if needed. For
				// example, 0x0041 gives 00 41, or 41 00 after the swap.
				tempBuffer[pos++] = (byte) ((ac >>> 8) & 0xFF);
				tempBuffer[pos++] = (byte) (ac & 0xFF);
			}

			if (swap) {
				for (int j = 0; j < nThisTime; j += 2) {
					int swapIdx = j + 1;
					byte tempSwap = tempBuffer[j];
					tempBuffer[j] = tempBuffer[swapIdx];
					tempBuffer[swapIdx] = tempSwap;
				}
			}
			// Now write the bytes
			byteBuf.write(tempBuffer, 0, nThisTime);
			nWritten += nThisTime / 2;
		}

		if (isPreGiop12()) {
			encoderStream.write_short((short) 0); // trailing NULL
		}
	}

	public void write_wstring(String value) {
		if (null == value) {
			throw new BAD_PARAM("Null Param (3) - wstring",
					1229124099, CompletionStatus.COMPLETED_MAYBE);
		}

		// In CDR mode the string is written with the CDR encoding.
		if (this.writeMode == 1) {
			this.write_wstringInCDR(value);
			return;
		}

		CharToTcsConverter wconverter = getTcsWConverter();
		char[] cbuf = wconverter.convertToChar(value.toCharArray(),
				littleEndian);

		boolean swap = getTcsWConverter().needToSwap(littleEndian);

		int n = cbuf.length;

		int realLength;
		if (isPreGiop12()) {
			realLength = n + 1; // count trailing nul

		} else {
			realLength = n * 2; // compressed, no nuls, 2 bytes per.
		}

		if (inBlock) {
			reserveAndWriteLongInvarint(realLength);
		} else {
			write_longInVarint(realLength);
		}

		// nLength is how many code units this pass wrote. When the buffer is full it is 0, so the
		// loop only starts a new fragment and tries again.
		int nLength = 0;
		int taken = 0;
		while (taken < n) {
			// Do we have room for a single char?
			int avail = byteBuf.getAvailableSpace();
			if (avail == 0) {
				completeFragment(1, false);
				nLength = 0;
			} else if (avail == 1) {
				// Only one byte left: split the char across fragments
				char c;
				c = cbuf[taken];
				if (swap) {
					byteBuf.write((byte) (c & 0xFF));
					completeFragment(1, false);
					byteBuf.write((byte) ((c >>> 8) & 0xFF));
				} else {
					byteBuf.write((byte) ((c >>> 8) & 0xFF));
					completeFragment(1, false);
					byteBuf.write((byte) (c & 0xFF));
				}
				nLength = 1;
			} else {
				// This chunk is either the whole string,
				// or what we can hold
				int cbufI;
				// For example, with 5 bytes free and 3 units left, 2 units (4 bytes) go out now
				// and the single remaining byte leads to the split path on the next pass.
				nLength = Math.min(avail / 2, n - taken);

				for (cbufI = 0; cbufI < nLength; cbufI++) {
					char c;
					c = cbuf[taken + cbufI];

					if (swap) {
						byteBuf.write((byte) (c & 0xFF));
						byteBuf.write((byte) ((c >>> 8) & 0xFF));
					} else {
						byteBuf.write((byte) ((c >>> 8) & 0xFF));
						byteBuf.write((byte) (c & 0xFF));
					}
				}
			}
			taken += nLength;
		}
		if (isPreGiop12()) {
			write_short((short) 0); // trailing nul
		}
	}

	/**
	 * The length is the Java char count. Each char then goes out as its own base-128 varint, low 7
	 * bits first. For example, 'A' is 41, and 0x00E9 is E9 01. A zero char still takes one byte.
	 */
	public void write_wstringInVarInt(String value) {
		int n = value.length();
		if (inBlock) {
			reserveAndWriteLongInvarint(n);
		} else {
			write_longInVarint(n);
		}

		int avail = byteBuf.getAvailableSpace();
		for (int i = 0; i < n; i++) {
			char c = value.charAt(i);
			do {
				byte varIntBuf = (byte) (c & 0x7F);
				c = (char) (c >>> 7);
				if (c != 0) {
					varIntBuf |= 0x80;
				}
				if (avail == 0) {
					completeFragment(1, false);
					avail = byteBuf.getAvailableSpace();
				}
				byteBuf.write(varIntBuf);
				avail--;
			} while (c != 0);
		}
	}

	public void write_octet_array(byte[] b, int offset, int length) {
		write_octet_array(b, offset, length, true);
	}

	/**
	 * fCopy does not change anything here. Every call writes the whole range in pieces.
	 */
	public void write_octet_array(byte[] b, int offset, int length,
			boolean fCopy) {
		writeOctetArrayPiece(b, offset, length, true, length);
	}

	/**
	 * octetsToGo is the number of bytes left in the whole sequence, which may be more than length.
	 * It is passed to alignAndReserve so that a fragment completion hears the true remaining size,
	 * while each piece is still limited to what is left of this array.
	 */
	public final void writeOctetArrayPiece(byte[] b, int offset, int length,
			boolean fCopy, int octetsToGo) {
		if (b == null) {
			throw new BAD_PARAM("Null Param (4) - octet array",
					1229124100, CompletionStatus.COMPLETED_MAYBE);
		}

		int p = 0;
		if (length > 0) {
			int n = 0;
			checkPadding();
			for (n = 0; n < length; n += p) {
				p = Math.min(
						alignAndReserve(1, (octetsToGo - n)), length
								- n);
				byteBuf.write(b, (offset + n), p);

			}
		}
	}

	/**
	 * initialOffset carries bytes moved out by resetBufferData or taken from an earlier stream, so
	 * the result counts from the start of the message. With alignNeeded, checkChunkStart runs
	 * before the offset is read.
	 */
	public int get_offset(boolean alignNeeded) {
		int offset = initialOffset;
		if (byteBuf != null) {
			if (alignNeeded) {
				checkChunkStart();
			}
			offset += byteBuf.getWriteOffset();
		}

		return offset;
	}

	/**
	 * The converter is cached after the first lookup. A code set of 0 falls back to a fixed
	 * default id, and only byte-oriented converters are accepted for char data.
	 */
	private CharToTcsConverter getTcsCConverter() {
		if (tcsCConverter == null) {
			int tcsC = getTcsC();
			if (tcsC == 0)
				tcsC = 65537;
			tcsCConverter = CharToTcsConverter.getConverter(tcsC);

			if (!tcsCConverter.isByteOriented()) {
				throw new INTERNAL(
						"non-byte-oriented char code set specified",
						1229125042,
						CompletionStatus.COMPLETED_NO);
			}
		}

		return tcsCConverter;
	}

	/**
	 * Unlike the char converter, there is no default: a missing wchar code set raises INV_OBJREF,
	 * and a byte-oriented converter is refused.
	 */
	private CharToTcsConverter getTcsWConverter() {
		if (tcsWConverter == null) {
			int tcsW = getTcsW();
			if (tcsW == 0) {
				throw new INV_OBJREF(
						"wchar code set support not specified",
						1330446338,
						CompletionStatus.COMPLETED_NO);
			}

			tcsWConverter = CharToTcsConverter.getConverter(tcsW);

			if (tcsWConverter.isByteOriented()) {
				throw new INTERNAL(
						"byte-oriented wchar code set specified",
						1229125044,
						CompletionStatus.COMPLETED_NO);
			}
		}
		return tcsWConverter;
	}

	public void write_char(char value) {
		CharToTcsConverter converter = getTcsCConverter();
		byte[] bval = converter.convertToByte(new char[] { value });

		// An IDL char must encode to exactly one byte in the transmission code set.
		if (bval.length > 1) {
			throw new DATA_CONVERSION(
					"Character doesn't map to negotiated transmission char set - (char) single IDL char > 1 byte when encoded in TCS",
					1330446337,
					CompletionStatus.COMPLETED_NO);
		}

		encoderStream.write_octet(bval[0]);
	}

	public void write_char_array(char[] chars, int offset, int length) {
		if (chars == null) {
			throw new BAD_PARAM("Null Param (8) - char array",
					1229124104, CompletionStatus.COMPLETED_MAYBE);
		}

		CharToTcsConverter converter = getTcsCConverter();

		byte[] b;

		// Converts only the requested range, copying it out first unless it covers the whole
		// array.
		if (offset == 0 && length == chars.length) {
			b = converter.convertToByte(chars);
		} else {
			char[] cbuf = new char[length];
			System.arraycopy(chars, offset, cbuf, 0, length);
			b = converter.convertToByte(cbuf);
		}

		// Any multibyte expansion is refused, because the array is sent as exactly one byte per
		// char.
		if (b.length > length) {
			throw new DATA_CONVERSION(
					"Character doesn't map to negotiated transmission char set",
					1330446337,
					CompletionStatus.COMPLETED_NO);
		}

		int p = 0;
		if (length > 0) {
			int n = 0;
			for (n = 0; n < length; n += p) {
				p = Math.min(alignAndReserve(1, (length - n)), length
						- n);
				byteBuf.write(b, (n), p);
			}
		}
	}

	public void write_wchar_array(char[] chars, int offset, int length) {
		if (chars == null) {
			throw new BAD_PARAM("Null Param (9) - wchar array",
					1229124105, CompletionStatus.COMPLETED_MAYBE);
		}

		if (length > 0) {

			boolean swap;

			CharToTcsConverter wconverter = getTcsWConverter();
			swap = wconverter.needToSwap(littleEndian);

			// Before GIOP 1.2 the array is a contiguous run of 2-byte units. nFill is the index
			// that the current fragment can fill up to, and it grows with each alignAndReserve.
			if (isPreGiop12()) {
				// write array as contiguous buffer of tcs-w chars
				char[] cbuf;
				if (offset == 0 && chars.length == length) {
					cbuf = wconverter.convertToChar(chars, littleEndian);
				} else {
					cbuf = new char[length];
					System.arraycopy(chars, offset, cbuf, 0, length);
					cbuf = wconverter.convertToChar(cbuf, littleEndian);
				}

				if (cbuf.length > length) {
					throw new DATA_CONVERSION(
							"Character doesn't map to negotiated transmission char set - wchar array",
							1330446337,
							CompletionStatus.COMPLETED_NO);
				}

				int[] byteShifts = getByteShifts(2, swap);

				// write as many chars as the current fragment can hold,
				// then reserve space for the rest
				for (int i = 0, nFill = 0; i < length;) {
					nFill += alignAndReserve(2, ((length - i) * 2));
					while (i < nFill) {
						byteBuf.write(
								(byte) ((cbuf[i] >>> byteShifts[0]) & 0xFF));
						byteBuf.write(
								(byte) ((cbuf[i] >>> byteShifts[1]) & 0xFF));
						i++;
					}
				}
			} else {

				int[] byteShifts = getByteShifts(2, swap);

				// write array as series of wchars, each one a length byte
				// followed by its tcs-w bytes
				byte[] bytes = new byte[length * 3]; // allow for size byte per
														// element
				int pos = 0;
				for (int i = 0; i < length; i++) {
					char[] cbuf = wconverter.convertToChar(
							new char[] { chars[offset + i] }, littleEndian);
					if ((pos + ((cbuf.length * 2) + 1)) > bytes.length) {
						byte[] tmp = bytes;
						bytes = new byte[tmp.length * 2];
						System.arraycopy(tmp, 0, bytes, 0, tmp.length);
					}
					bytes[pos++] = (byte) (cbuf.length * 2);
					for (int j = 0; j < cbuf.length; j++) {
						bytes[pos++] = (byte) ((cbuf[j] >>> byteShifts[0])
								& 0xFF);
						bytes[pos++] = (byte) ((cbuf[j] >>> byteShifts[1])
								& 0xFF);
					}
				}

				// Send the formatted bytes
				encoderStream.write_octet_array(bytes, 0, pos);
			}
		}
	}

	/**
	 * Empties the buffer being used for marshalling, moving the number of
	 * bytes written so far into the initial offset.
	 */
	protected final boolean resetBufferData() {
		if (byteBuf != null) {
			initialOffset += byteBuf.getWriteOffset();
			byteBuf.reset();
			endFlagPosition = null;
			return true;
		}
		return false;
	}

	/**
	 * Writes nothing if no buffer was ever allocated.
	 */
	public void writeTo(java.io.OutputStream os) throws IOException {
		if (byteBuf != null) {
			byteBuf.flushTo(os);
		}
	}

	public void writeOctetSequenceTo(org.omg.CORBA.portable.OutputStream s) {
		if (byteBuf != null) {
			byteBuf.flushTo(s);
		}
	}

	public int getSize() {
		return (byteBuf == null ? 0 : byteBuf.getSize());
	}

	protected byte[] getBuffer() {
		return (toByteArray());
	}

	public ByteBuffer getByteBuffer() {
		return byteBuf;
	}

	protected void setByteBuffer(ByteBuffer b) {
		byteBuf = b;
	}

	/**
	 * Returns the encoded bytes followed by one NUL byte.
	 */
	protected byte[] convertStringToTcsBytes(String value) {
		byte[] b = getTcsCConverter().convertToByte(value.toCharArray());
		byte[] newB = new byte[b.length + 1];
		System.arraycopy(b, 0, newB, 0, b.length);
		newB[newB.length - 1] = 0;

		return newB;
	}

	protected final void writeEndTag(int tag) {
	}

	public void writeSystemException(SystemException e) {
		Utility.writeSystemException(e, encoderStream);
	}

	public void write_Abstract(java.lang.Object value) {
		encoderStream.write_abstract_interface(value);
	}

	public void write_Value(java.io.Serializable value) {
		encoderStream.write_value(value);
	}

	static private String _id = "IDL:omg.org/CORBA/DataOutputStream:1.0";
	static private String[] _ids = { _id };

	private static final long serialVersionUID = 0L;

	/**
	 * Every call returns the same shared static array.
	 */
	public String[] _truncatable_ids() {
		return _ids;
	}

	public final void printBuffer() {
		if (byteBuf != null) {
			System.out.println(byteBuf.toString());
		}
	}

	/**
	 * 1 selects CDR layout. Any other value gives the IDR layout that is the default (0).
	 */
	public void setMode(byte mode) {
		this.writeMode = mode;
		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "setting write mode to "
					+ (mode == 1 ? "CDR" : "IDR"), CLASS, "setMode: 1230");
	}

	protected final byte getMode() {
		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "getting the write mode: "
					+ (writeMode == 1 ? "CDR" : "IDR"), CLASS, "getMode: 1246");

		return writeMode;
	}

	/**
	 * Serialization of this stream is refused. The exception is recorded through Trc.ffdc and then
	 * thrown.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		IOException ex = new NotSerializableException(getClass()
				.getName());

		Trc.ffdc(ex, CLASS, "writeObject:1255");

		throw ex;
	}

}
