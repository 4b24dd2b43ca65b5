/*
 * Marshals CORBA values (integers, octets, booleans, chars, strings and arrays) into a chain of
 * WsByteBuffer objects kept by a write buffer handler, in one of two layouts chosen by writeMode.
 * Mode 1 aligns each primitive and writes lengths as fixed 4-byte longs; any other mode writes
 * lengths and some values as zigzag or plain varints with no alignment. The handler is created on
 * demand from the sink, and when the current buffer runs out a write either calls the inherited
 * completeFragment or, in alignAndReserve, chains a fresh buffer from the sink. BufferMarker
 * objects record buffer positions so block sizes, end tags and placeholder octets, booleans and
 * longs can be overwritten in place later. resetBufferData drops the handler but folds its stream
 * position into initialOffset, so get_offset keeps counting from the start of the whole stream.
 */
package com.ibm.jtc.orb.nio;

import com.ibm.CORBA.nio.Sink;
import com.ibm.CORBA.ras.Trc;
import com.ibm.rmi.iiop.CharToTcsConverter;
import com.ibm.rmi.iiop.IDRWriter;
import com.ibm.rmi.util.buffer.ByteBuffer;
import com.ibm.wsspi.buffermgmt.WsByteBuffer;
import com.ibm.wsspi.buffermgmt.WsByteBufferUtils;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;

/**
 * Output stream whose bytes live in WsByteBuffer objects instead of a byte array, so byte-array
 * accessors are refused and buffers are handed out through toByteBuffer, getBufferHandler, writeTo
 * and writeOctetSequenceTo.
 */
public class IDROutputHandler extends IDRWriter {
    //----------------------- Class Variables ------------------------------------
    private final static String CLASS = IDROutputHandler.class.getName();

    /**
     * Shared empty result for toByteBuffer when nothing has been allocated, so callers get an
     * empty array rather than null.
     */
    private final static WsByteBuffer[] NO_BUFFERS = new WsByteBuffer[0];

    //--------------------------- Object Data: -------------------------------------
    private WriteBufferHandler dataHandler;
    /**
     * Source of buffers: passed to every CDRWriteHandler built by allocateBuffer and asked
     * directly for another buffer of bufferSize() bytes when alignAndReserve has to grow without
     * fragmenting.
     */
    private final Sink sink;
    /**
     * Marks the 4-byte block size field of the current block; set by rememberBlockSizePosition or
     * writeBlockSizeHere and read by rewriteBlockSize, which needs it to be non-null.
     */
    private BufferMarker blockSizePosition = null;
    /**
     * Marks the most recent end tag so writeEndTag can overwrite it when another tag would
     * directly follow it; cleared by clearEndFlagMarker and resetBufferData.
     */
    private BufferMarker endFlagPosition = null;

    //------------------------- Construction/Destruction ---------------------------

    //************************************************************************************
    //IDROutputHandler
    //************************************************************************************
    public IDROutputHandler(final Sink sink, EncoderOutputHandler encoderHandler) {
        // No buffer handler is created here; the first align or alignAndReserve call allocates
        // one.
        super(encoderHandler);
        this.sink = sink;
    }

    //************************************************************************************
    //IDROutputHandler
    //************************************************************************************
    public IDROutputHandler(final ORB orb, final Sink sink, final byte v1, final byte v2, EncoderOutputHandler encoderHandler) {
        super(orb, v1, v2, encoderHandler);
        this.sink = sink;
    }

    //************************************************************************************
    //IDROutputHandler
    //************************************************************************************
    public IDROutputHandler(final ORB orb, final Sink sink, final boolean littleEndian, final int bufferSize, EncoderOutputHandler encoderHandler) {
        super(orb, littleEndian, bufferSize, encoderHandler);
        this.sink = sink;
    }

    //************************************************************************************
    //IDROutputHandler
    //************************************************************************************
    public IDROutputHandler(final ORB orb, final Sink sink, int v1, int v2, EncoderOutputHandler encoderHandler) {
        super(orb, v1, v2, encoderHandler);
        this.sink = sink;
    }

    //************************************************************************************
    //IDROutputHandler
    // create a IDROutputHandler from an existing CDROutputHandler
    //************************************************************************************
    public IDROutputHandler(CDROutputHandler cdrOutputHandler, EncoderOutputHandler encoderHandler) {
        // Byte order and buffer size are taken from the CDR handler so the bytes written here
        // continue that handler's encoding.
        super(cdrOutputHandler.orb(), cdrOutputHandler.littleEndian(), cdrOutputHandler.bufferSize(), encoderHandler);
        sink = cdrOutputHandler.sink;
        // Both objects now refer to the same buffer handler, so the bytes already written stay in
        // place and later writes from this object are appended after them.
        dataHandler = cdrOutputHandler.dataHandler;
        // Copying the negotiated code sets keeps char and wchar conversion identical to what the
        // CDR handler used.
        setCodeSets(cdrOutputHandler.getCharCodeSet(), cdrOutputHandler.getWCharCodeSet());
    }

    //************************************************************************************
    //releaseBuffer
    //************************************************************************************
    @Override
    public void releaseBuffer() {
        // Releasing and then nulling the field makes a second call a no-op; the next align or
        // alignAndReserve allocates a fresh handler.
        if (dataHandler != null) {
            dataHandler.releaseBuffer();
            dataHandler = null;
        }
    }

    //************************************************************************************
    //toByteArray
    //
    // Not supported in nio mode; use toByteBuffer or the BufferHandler instead.
    //************************************************************************************
    @Override
    public byte[] toByteArray() {
        throw new INTERNAL("This method should not be used in nio mode.");
    }

    //************************************************************************************
    //toByteBuffer
    //************************************************************************************
    @Override
    public WsByteBuffer[] toByteBuffer() {
        // When no handler exists yet the shared empty array is returned; otherwise the handler
        // supplies its buffers flipped for reading.
        BufferHandler buffer = getBufferHandler();
        return buffer == null ? NO_BUFFERS : buffer.getFlippedBuffers();
    }

    //************************************************************************************
    //pad
    //************************************************************************************
    @Override
    protected void pad(int requiredAlignment) {
        // The argument is the number of filler bytes to write, not an alignment: align passes
        // requiredAlignment minus the remainder. Every filler byte is 0xBD and goes into the
        // current buffer.
        for (int i = 0; i < requiredAlignment; i++) {
            dataHandler.getBuffer().put((byte) 0xBD);
        }
    }

    //************************************************************************************
    //align
    //
    //Pads the stream up to the required alignment, allocating a buffer first if there
    //is none yet.
    //************************************************************************************
    @Override
    final protected void align(int requiredAlignment) {
        // Alignments of 0 or 1 need no work. The mask below is only a remainder for powers of two,
        // which is what CDR alignments are.
        if (requiredAlignment > 1) {
            // A freshly allocated handler is taken as already aligned, so no padding is written in
            // that case.
            if (dataHandler == null) {
                allocateBuffer();
            } else {
                // Example: stream position 13 with alignment 4 gives 13 & 3 = 1, so 3 filler bytes
                // are written and the next value starts at 16.
                int rem = dataHandler.getStreamPosition() & (requiredAlignment - 1);
                if (rem != 0) {
                    pad(requiredAlignment - rem);
                }
            }
        }
    }

    //************************************************************************************
    //alignAndReserve
    //
    //Aligns the stream and makes room for at least one element of 'requiredAlignment'
    //bytes, completing the fragment or adding a new buffer when needed.
    //
    //requiredAlignment: the number of bytes of alignment required (see the CDR spec)
    //bytesRequested: the total number of bytes being requested
    //
    //Returns the number of elements of size 'requiredAlignment' that fit in the space
    //now available, limited by 'bytesRequested'.
    //************************************************************************************
    @Override
    final protected int alignAndReserve(int requiredAlignment, int bytesRequested) {
        // Without a handler a new one is allocated, and align is skipped because a fresh handler
        // needs no padding.
        int available = 0;
        if (dataHandler != null) {
            align(requiredAlignment);
        } else {
            allocateBuffer();
        }

        // If less than one element fits after padding, room is made either by finishing the
        // fragment, which is told the total bytes requested, or by chaining a new buffer from the
        // sink to the handler.
        available = dataHandler.available();
        if (requiredAlignment > available) {
            if (fragmenting()) {
                completeFragment(bytesRequested);
                available = dataHandler.available();
            } else {
                WsByteBuffer buffer = sink.getBuffer(bufferSize());
                dataHandler.addNextBuffer(buffer);
                available = dataHandler.available();
            }
        }

        // The count is whole elements only, so leftover space smaller than one element stays
        // unused until the next call. Example: alignment 4, 10 bytes requested, 6 available gives
        // min(10, 6) / 4 = 1.
        int count = Math.min(bytesRequested, available) / requiredAlignment;

        return count;
    }

    //************************************************************************************
    //rememberBlockSizePosition
    //************************************************************************************
    @Override
    final protected void rememberBlockSizePosition() {
        // A new marker is created on each call, so an earlier marker held elsewhere is not
        // disturbed; it records the current position where the block size will later be written.
        blockSizePosition = new BufferMarker();
        dataHandler.mark(blockSizePosition);
    }

    //************************************************************************************
    //forgetBlockSizePosition
    //************************************************************************************
    @Override
    final protected void forgetBlockSizePosition() {
        blockSizePosition = null;
    }

    //************************************************************************************
    //writeBlockSizeHere
    //************************************************************************************
    @Override
    final protected void writeBlockSizeHere(int blockSize) {
        // The marker is created here when none was remembered and then reused on later calls;
        // write_long sets it to the position of the long it writes, after any alignment or
        // fragmenting.
        if (blockSizePosition == null) {
            blockSizePosition = new BufferMarker();
        }
        write_long(blockSize, false, blockSizePosition);
    }

    //************************************************************************************
    //rewriteBlockSize
    //
    //The block length runs from just after the block size field to the current stream
    //position plus the given extra bytes and adjustment.
    //************************************************************************************
    @Override
    final protected void rewriteBlockSize(int extraBytes, int adjustment) {
        // The block starts right after its 4-byte size field. Example: size field at 8, current
        // position 40, extraBytes 5 and adjustment 0 give start 12, end 45 and a block length of
        // 33.
        int blockStart = blockSizePosition.getStreamPosition() + 4;
        int blockEnd = extraBytes + dataHandler.getStreamPosition() + adjustment;
        if (Trc.enabled(2)) {
            Trc.info(Trc.FINEST, Trc.str(blockSizePosition.getStreamPosition()), Trc.str(extraBytes),
                    Trc.str(dataHandler.getStreamPosition()), Trc.str(adjustment), CLASS, "rewriteBlockSize:235");
        }
        int blockLength = blockEnd - blockStart;
        // The length overwrites the 4 bytes at the marker in place; the current write position
        // does not move.
        rewriteLong(blockLength, blockSizePosition);
        if (Trc.enabled(2)) {
            Trc.info(Trc.FINEST, "block length: ", Trc.hex(blockLength), CLASS, "rewriteBlockSize:238");
        }
    }

    //************************************************************************************
    //clearEndFlagMarker
    //************************************************************************************
    @Override
    final protected void clearEndFlagMarker() {
        endFlagPosition = null;
    }

    //************************************************************************************
    //allocateBuffer
    //************************************************************************************
    @Override
    final protected void allocateBuffer() {
        // Any previous handler is replaced, not released. Its byte order is set from littleEndian
        // so the putShort, putInt and putLong fast paths produce the stream's byte order.
        dataHandler = new CDRWriteHandler(orb, sink, bufferSize());
        dataHandler.setByteOrder(littleEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
    }

    //************************************************************************************
    //create_input_stream
    //
    // Creates an input stream over read-only flipped copies of the written buffers. The
    // input handler is created as a privileged action.
    //************************************************************************************
    @Override
    public InputStream create_input_stream() {
        // The input stream reads read-only flipped buffers over what has been written so far; a
        // handler must already exist.
        WsByteBuffer[] buffers = dataHandler.getFlippedReadOnlyBuffers();
        final BufferHandler handler = new SimpleBufferHandler(orb, null, buffers);
        // The input handler is created inside doPrivileged, so its construction runs with this
        // class's permissions rather than those of the caller.
        return (InputStream) AccessController.doPrivileged(new PrivilegedAction() {
            @Override
            public Object run() {
                return new EncoderInputHandler(handler);
            }
        });
    }

    //************************************************************************************
    //write_octet
    //************************************************************************************
    @Override
    public void write_octet(byte b) {
        // When the current buffer is full, completeFragment is asked for room for one byte before
        // the octet is written; a handler must already exist.
        checkPadding();
        if (dataHandler.available() == 0) {
            completeFragment(1, true);
        }
        writeByte(b, null);
    }

    /**
     * Scratch space for reserveAndWriteLongInvarint; five bytes hold any 32-bit value because 5 x
     * 7 = 35 bits.
     */
    private byte[] varIntBuf = new byte[5];
    /**
     * Value 1 selects CDR layout with alignment and 4-byte lengths; any other value, including the
     * default 0, selects the varint layout, as setMode's trace labels CDR and IDR.
     */
    private byte writeMode = 0;

    /**
     * Writes the value as a zigzag varint, first adding the encoded varint size
     * plus the value to the pending block size.
     *
     * @param value
     */
    public final void reserveAndWriteLongInvarint(int value) {
        int i = 0;
        value = (int) (value & 0xFFFFFFFF);
        // Free space is captured first so the method can decide whether the finished varint fits
        // in the current buffer or has to be split.
        int origAvailable = dataHandler.available();
        checkPadding();

        // Zigzag encoding moves the sign into the low bit so small negative numbers stay short.
        // Examples: 1 becomes 2, -1 becomes 1, 300 becomes 600.
        int writeValue = (value << 1) ^ (value >> 31);

        // Seven bits per byte, low bits first. Example: 600 gives 0x58 with the continuation bit
        // set (0xD8), then 600 >>> 7 = 4 gives 0x04, so i ends at 1.
        while (true) {
            varIntBuf[i] = (byte) (writeValue & 0x7f); // get low 7 bits
            writeValue = writeValue >>> 7;
            if (writeValue == 0) {
                break;
            }
            varIntBuf[i] |= 0x80; // set the continuation bit
            i++;
        }

        // The size is the number of bytes produced. The block size then grows by this size plus
        // value, because value is taken as the count of bytes that will follow the varint.
        int varIntSize = i + 1;

        // rewrite block size to account for the varInt and the value
        rewriteBlockSize(varIntSize + value, 0);

        // When the varint does not fit, the first origAvailable bytes go into the current buffer,
        // completeFragment is told how many bytes remain (rest of the varint plus value), and the
        // rest of the varint goes into the new space. Example: 2-byte varint with 1 byte free
        // writes 1 byte, then the other.
        if (origAvailable >= varIntSize) {
            dataHandler.getBuffer().put(varIntBuf, 0, varIntSize);
        } else {
            dataHandler.getBuffer().put(varIntBuf, 0, origAvailable);
            completeFragment(varIntSize + value - origAvailable, false);
            dataHandler.getBuffer().put(varIntBuf, origAvailable, varIntSize - origAvailable);

        }
    }

    public final void write_longInVarint(int value) {
        // Bytes are emitted one at a time, and completeFragment(1, true) is called when the
        // counter taken from available() at entry has counted down to zero.
        checkPadding();
        int origAvailable = dataHandler.available();
        int numbytes = 0;
        int writeValue;
        byte currentByte;
        value = (int) (value & 0xFFFFFFFF);

        // Example: -3 zigzags to 5, which fits in the single byte 0x05 with no continuation bit.
        writeValue = (value << 1) ^ (value >> 31); //Move the sign bit to LSB
        do {
            currentByte = (byte) (writeValue & 0x7f); // get low 7 bits
            writeValue = writeValue >>> 7;
            if (writeValue != 0) {
                currentByte = (byte) (currentByte | 0x80); // set the continuation bit
            }
            if (origAvailable == 0) {
                completeFragment(1, true);
            }
            dataHandler.getBuffer().put(currentByte);
            origAvailable--;

        } while (writeValue != 0);
    }

    public final void write_longlongInVarint(long value) {
        // Same byte-by-byte scheme as write_longInVarint, widened to 64 bits, so up to ten bytes
        // can be written.
        checkPadding();
        int origAvailable = dataHandler.available();
        int numbytes = 0;
        long writeValue;
        byte currentByte;
        value = (long) (value & 0xFFFFFFFFFFFFFFFFL);
        // The arithmetic shift by 63 fills the word with the sign bit. Example: -2 becomes 3 and 2
        // becomes 4.
        writeValue = (value << 1) ^ (value >> 63);//Move the sign bit to LSB
        checkPadding();
        do {
            currentByte = (byte) ((writeValue & 0x7fL)); // get low 7 bits
            writeValue = writeValue >>> 7;
            if (writeValue != 0) {
                currentByte = (byte) (currentByte | 0x80); // set the continuation bit
            }
            if (origAvailable == 0) {
                completeFragment(1, true);
            }
            dataHandler.getBuffer().put(currentByte);
            origAvailable--;
        } while (writeValue != 0);
    }

    //************************************************************************************
    //writePlaceHolderOctet
    //************************************************************************************
    @Override
    public final Object writePlaceHolderOctet(byte b) {
        // The byte position is marked before the write so rewriteOctet can later overwrite this
        // exact byte.
        checkPadding();
        if (dataHandler.available() == 0) {
            completeFragment(1, true);
        }
        return writeByte(b, new BufferMarker());
    }

    //************************************************************************************
    //rewriteOctet
    //************************************************************************************
    @Override
    final public void rewriteOctet(byte b, final Object placeHolder) {
        // The placeholder must be a BufferMarker returned by writePlaceHolderOctet or
        // writePlaceHolderBoolean; the overwrite does not move the write position.
        put(b, (BufferMarker) placeHolder);
    }

    //************************************************************************************
    //put
    //************************************************************************************
    final private void put(byte b, BufferMarker marker) {
        // The marker names a buffer in the handler's array and an absolute index inside it; an
        // absolute put leaves that buffer's position unchanged.
        this.dataHandler.getBuffers()[marker.getArrayIndex()].put(marker.getBufferIndex(), b);
    }

    //************************************************************************************
    //put
    //************************************************************************************
    public void put(int data, BufferMarker marker) {
        // The four bytes must lie inside one buffer, which write_long with a marker ensures by
        // demanding four free bytes before marking. The bytes follow the target buffer's byte
        // order.
        this.dataHandler.getBuffers()[marker.getArrayIndex()].putInt(marker.getBufferIndex(), data);
    }

    //************************************************************************************
    //writeByte
    //
    //This is our most primitive method for writing bytes
    //************************************************************************************
    BufferMarker writeByte(byte b, BufferMarker marker) {
        // The mark is taken before the put so it names the byte being written. The caller must
        // make sure the current buffer has room.
        if (marker != null) dataHandler.mark(marker);
        dataHandler.getBuffer().put(b);
        return marker;
    }

    //************************************************************************************
    //writeBoolean
    //
    //  This is our most primitive method for writing booleans
    //************************************************************************************
    @Override
    final protected void writeBoolean(boolean value) {
        // Booleans are written as single octets through write_octet, so they get the same fragment
        // handling.
        write_octet(booleanToByte(value));
    }

    //************************************************************************************
    //writePlaceHolderBoolean
    //************************************************************************************
    @Override
    public final Object writePlaceHolderBoolean(boolean b) {
        // Same as writePlaceHolderOctet, with true written as 1 and false as 0, so rewriteBoolean
        // can overwrite the octet later.
        checkPadding();
        if (dataHandler.available() == 0) {
            completeFragment(1, true);
        }
        return writeByte((byte) (b ? 1 : 0), new BufferMarker());
    }

    //************************************************************************************
    //rewriteBoolean
    //************************************************************************************
    @Override
    final public void rewriteBoolean(boolean b, final Object placeHolder) {
        // The placeholder comes from writePlaceHolderBoolean; the value is stored with the same 1
        // or 0 mapping.
        rewriteOctet((byte) (b ? 1 : 0), placeHolder);
    }

    //************************************************************************************
    //writeShort
    //
    //In CDR mode the short is aligned first. If the current buffer has less than two
    //bytes left, the bytes are written one at a time across fragments.
    //************************************************************************************
    @Override
    final protected void writeShort(int value, boolean littleEndian) {
        // The assertion is only checked when assertions are enabled; callers must pass the
        // stream's own byte order.
        assert(littleEndian == this.littleEndian);
        checkPadding();

        // In CDR mode alignAndReserve pads to 2 and ensures at least 2 free bytes, so the fast
        // path below is taken. In varint mode there is no alignment, so a short can straddle
        // buffers.
        if (writeMode == 1) {
            alignAndReserve(2, 2);
        }

        // fast path when there is enough room
        if (dataHandler.available() >= 2) {
            dataHandler.getBuffer().putShort((short) value);
        } else {
            // The bytewise path writes the low byte first, so a big-endian stream swaps the bytes
            // before.
            if (!this.littleEndian) {
                // Example: 0x1234 on a big-endian stream is reversed to 0x3412, so the loop writes
                // 0x12 then 0x34, which is big-endian order.
                value = Short.reverseBytes((short) value);
            }
            for (int i = 0; i < 2 /* 16/8 */; ++i) {
                if (dataHandler.available() == 0) {
                    // completeFragment is told how many bytes of this value are still to come: 2
                    // before the first byte, 1 before the second.
                    completeFragment(2 - i, true);
                }

                writeByte((byte) (value & 0xFF), null);
                value = value >>> 8;      // for the next byte to write
            }
        }
    }

    //************************************************************************************
    //writeLong
    //************************************************************************************
    @Override
    final protected void writeLong(int value, boolean littleEndian) {
        assert(littleEndian == this.littleEndian);
        checkPadding();

        // In CDR mode the long is padded to 4 and enough room is reserved, so it always takes the
        // putInt fast path.
        if (writeMode == 1) {
            alignAndReserve(4, 4);
        }

        // fast path when there is enough room
        if (dataHandler.available() >= 4) {
            dataHandler.getBuffer().putInt(value);
        } else {
            if (!this.littleEndian) {
                // Example: 0x11223344 on a big-endian stream becomes 0x44332211, and the loop
                // writes 11, 22, 33, 44 in that order.
                value = Integer.reverseBytes(value);
            }
            for (int i = 0; i < 4 /* 32/8 */; ++i) {
                if (dataHandler.available() == 0) {
                    completeFragment(4 - i, true);
                }

                writeByte((byte) (value & 0xFF), null);
                value = value >>> 8;      // for the next byte to write
            }
        }
    }

    //************************************************************************************
    //writeLong
    //************************************************************************************
    final private void writeLong(int value, boolean littleEndian, BufferMarker bufferMarker) {
        // Overwrites four bytes at the marker with no alignment, padding check or fragment
        // handling.
        assert(littleEndian == this.littleEndian);

        put(value, bufferMarker);
    }

    //************************************************************************************
    //writeLongLong
    //************************************************************************************
    @Override
    final protected void writeLongLong(long value, boolean littleEndian) {
        assert(littleEndian == this.littleEndian);
        checkPadding();

        // In CDR mode the value is padded to 8 and at least 8 free bytes are ensured before the
        // fast path.
        if (writeMode == 1) {
            alignAndReserve(8, 8);
        }

        // fast path when there is enough room
        if (dataHandler.available() >= 8) {
            dataHandler.getBuffer().putLong(value);
        } else {
            if (!this.littleEndian) {
                // The reversal lets the low-byte-first loop emit big-endian order, with the
                // remaining byte count from 8 down to 1 passed to completeFragment.
                value = Long.reverseBytes(value);
            }
            for (int i = 0; i < 8 /* 64/8 */; ++i) {
                if (dataHandler.available() == 0) {
                    completeFragment(8 - i, true);
                }

                writeByte((byte) (value & 0xFF), null);
                value = value >>> 8;      // for the next byte to write
            }
        }
    }

    //************************************************************************************
    //write_wchar
    //************************************************************************************
    @Override
    public void write_wchar(char value) {
        CharToTcsConverter tcs = getTcsWConverter();
        // A single Java char can convert to more than one code unit in the transmission code set,
        // so len is the number of bytes for all units.
        char[] work = tcs.convertToChar(new char[]{value}, littleEndian);
        boolean swap = tcs.needToSwap(littleEndian);

        int len = work.length * 2;
        checkPadding();

        // Before GIOP 1.2 no length octet is written and the character must convert to exactly one
        // code unit; otherwise DATA_CONVERSION is raised.
        if (isPreGiop12()) {
            if (work.length > 1) {
                throw new DATA_CONVERSION("Character doesn't map to negotiated transmission char set - (wchar) single IDL char > 1 byte when encoded in TCS", 0x4F4D0001, CompletionStatus.COMPLETED_NO);
            }
            // If this is GIOP 1.2 or later, a wchar is always wrapped in an
            // encapsulation that starts with an octet that is the number
            // of bytes of data.
        } else {
            // The length octet needs one byte; completeFragment is told the octet plus the data
            // bytes that follow.
            if (dataHandler.available() == 0) {
                completeFragment(len + 1, true);
            }
            dataHandler.getBuffer().put((byte) len);
        }

        //These shift values are used for byte swapping a char

        int[] shift = getByteShifts(2, swap);
        // i counts bytes: work[i / 2] picks the code unit and shift[i % 2] picks which of its
        // bytes goes next, with the order set by getByteShifts from the swap flag.
        int i = 0;
        do {
            if (dataHandler.available() == 0) {
                completeFragment(len - i, true);
            }

            dataHandler.getBuffer().put((byte) ((work[i / 2] >>> shift[i % 2]) & 0xFF));
        } while (++i < len);
    }

    //************************************************************************************
    //write_short
    //************************************************************************************
    @Override
    public void write_short(short value) {
        // Writes through writeShort with the stream's byte order, so CDR alignment and fragment
        // handling apply.
        writeShort(value, littleEndian);
    }

    //************************************************************************************
    //write_ushort
    //************************************************************************************
    @Override
    public void write_ushort(short value) {
        // An unsigned short has the same bit pattern on the wire as a signed one.
        write_short(value);
    }

    //************************************************************************************
    //write_long
    //************************************************************************************
    @Override
    public void write_long(int value) {
        // Delegates to the two-argument form, which uses the stream's order regardless of the
        // flag.
        write_long(value, true);
    }

    //************************************************************************************
    //write_long
    //
    //The littleEndian argument is ignored; the stream's byte order is used.
    //************************************************************************************
    @Override
    public final void write_long(int value, boolean littleEndian) {
        writeLong(value, this.littleEndian);
    }

    /**
     * The placeholder must be a marker from writePlaceHolderLong, writeBlockSizeHere or
     * writeEndTag; the value is written in place without moving the stream.
     */
    @Override
    public final void rewriteLong(int inValue, final Object placeHolder) {
        writeLong(inValue, this.littleEndian, (BufferMarker) placeHolder);
    }

    /**
     * The returned marker points at the first byte of the long just written and can be passed to
     * rewriteLong.
     */
    @Override
    public final Object writePlaceHolderLong(int value) {
        return write_long(value, false, new BufferMarker());
    }

    private BufferMarker write_long(int value, boolean littleEndian, BufferMarker buffMarker) {
        checkPadding();

        // In CDR mode the long is aligned before the mark, so the mark points at the long.
        if (writeMode == 1) {
            alignAndReserve(4, 4);
        }

        // The whole long is forced into one buffer so put(int, marker) can later overwrite it with
        // a single absolute putInt.
        if (dataHandler.available() < 4) {
            completeFragment(4, true);
        }

        // Marking after alignment and fragmenting makes the marker name the long itself, not any
        // filler before it.
        if (buffMarker != null) dataHandler.mark(buffMarker);
        writeLong(value, this.littleEndian);
        return buffMarker;
    }

    //************************************************************************************
    //write_ulong
    //************************************************************************************
    @Override
    public void write_ulong(int value) {
        write_long(value);
    }

    //************************************************************************************
    //write_longlong
    //************************************************************************************
    @Override
    public void write_longlong(long value) {
        // writeLongLong does its own CDR alignment, so nothing else is needed here.
        writeLongLong(value, littleEndian);
    }

    //************************************************************************************
    //write_string
    //************************************************************************************
    @Override
    public void write_string(String value) {
        if (value == null) {
            throw new BAD_PARAM("Null Param (2) - string", 0x4942F202, CompletionStatus.COMPLETED_MAYBE);
        }
        // The char code set converter is byte oriented, so byteLen is the encoded length in bytes
        // before the terminator.
        byte[] work = getTcsCConverter().convertToByte(value.toCharArray());
        int byteLen = work.length;

        checkPadding();
        // The written length includes the terminating zero. CDR mode uses an aligned 4-byte long;
        // inside a block the varint and the string bytes are also added to the block size;
        // otherwise a plain varint is written.
        if (writeMode == 1) {
            // in CDR mode, writes a sequence of octets including the terminating byte.
            // The first 4 bytes is for length
            alignAndReserve(4, 4 + byteLen + 1);
            writeLong(byteLen + 1, littleEndian);
        } else if (inBlock) {
            reserveAndWriteLongInvarint(byteLen + 1);  // Add one for terminating null
        } else {
            write_longInVarint(byteLen + 1);  // Add one for terminating null
        }

        // Each pass copies as many bytes as fit. alignAndReserve is asked for the remaining bytes
        // plus the terminator, so when all of them fit the count is cut by one. Example: byteLen 5
        // with 10 free gives min(6, 10) = 6, equal to 5 + 1, so 5 bytes are copied.
        for (int i = 0, copyLen = 0; i < byteLen; i += copyLen) {
            copyLen = alignAndReserve(1, byteLen - i + 1);    // Add one for terminating null
            if (copyLen + i == byteLen + 1) {
                --copyLen; // to make sure the last byte is zero
            }
            dataHandler.getBuffer().put(work, i, copyLen);
        }
        // Room for the terminating zero is secured separately; for an empty string the loop does
        // nothing and only this zero is written.
        alignAndReserve(1, 1);
        dataHandler.getBuffer().put((byte) 0);
    }

    //************************************************************************************
    //write_wstringInCDR
    //************************************************************************************

    public void write_wstringInCDR(String value) {
        // value must not be null; write_wstring checks for null before delegating here.
        CharToTcsConverter tcs = getTcsWConverter();
        char[] worka = tcs.convertToChar(value.toCharArray(), littleEndian);
        boolean swap = tcs.needToSwap(littleEndian);
        int charLen = worka.length;
        byte[] work = null;

        int byteLen;
        // Before GIOP 1.2 the length counts code units plus a terminator and a 2-byte zero is
        // added at the end; from GIOP 1.2 the length is the number of bytes with no terminator.
        if (isPreGiop12()) {
            // leave room for the trailing zero.
            byteLen = charLen + 1;
            write_long(byteLen);  // Add one for terminating null
        } else {
            byteLen = charLen * 2;

            checkPadding();

            // Make sure we're at the beginning of a chunk if we're
            // inside an RMI-IIOP value.
            checkChunkStart();

            // 4 for the length
            alignAndReserve(4, 4 + byteLen);

            // The long is written in the space just reserved, so the following code units start
            // right after it.
            writeLong(byteLen, littleEndian);
        }

        for (int i = 0; i < charLen; ) {
            // The return value is how many 2-byte units fit now, limited by the bytes still to
            // write; they are staged in work, which is reused and only grown when too small.
            int sizeToProcess = alignAndReserve(2, charLen * 2 - i * 2);
            int sizeOfBytesToWrite = (sizeToProcess << 1);
            if (work == null || work.length < sizeOfBytesToWrite) {
                work = new byte[sizeOfBytesToWrite];
            }
            int index = 0;
            for (int j = 0; j < sizeToProcess; j++) {
                // Units are staged high byte first. Example: 'A' (0x0041) becomes 00 41, and with
                // swap the pair is reversed to 41 00.
                final char c = worka[i + j];
                work[index++] = (byte) ((c >>> 8) & 0xFF);
                work[index++] = (byte) (c & 0xFF);
            }
            if (swap) {
                // Swaps each byte pair in place; k stops the loop before the last byte so j + 1
                // stays in range.
                for (int j=0, k = sizeOfBytesToWrite-1; j<k; j+=2) {
                    byte tmpByte = work[j+1];
                    work[j+1] = work[j];
                    work[j] = tmpByte;

                }
            }
            dataHandler.getBuffer().put(work, 0, sizeOfBytesToWrite);
            i = i + sizeToProcess;
        }
        if (isPreGiop12()) {
            // If an old vm, write the trailing wide null char.
            write_short((short) 0);  // write terminating wide null char
        }
    }

    //************************************************************************************
    //write_wstring
    //************************************************************************************
    @Override
    public void write_wstring(String inValue) {
        if (null == inValue) {
            throw new BAD_PARAM("Null Param (3) - wstring", 0x4942F203, CompletionStatus.COMPLETED_MAYBE);
        }

        // CDR mode uses the aligned layout with a 4-byte length; the rest of this method writes
        // the varint layout.
        if (writeMode == 1) {
            write_wstringInCDR(inValue);
            return;
        }
        CharToTcsConverter tcs = getTcsWConverter();
        char[] work = tcs.convertToChar(inValue.toCharArray(), littleEndian);
        boolean swap = tcs.needToSwap(littleEndian);
        // charLen stays 0, so byteLen is units + 1 before GIOP 1.2 and units x 2 otherwise.
        // Example: 3 units give 4 or 6.
        int oneToOffset = work.length;
        int byteLen, charLen = 0;

        if (isPreGiop12()) {
            // leave room for the trailing zero.
            byteLen = oneToOffset + 1 - charLen;
        } else {
            // A wstring is only preceeded by the number of bytes; other
            // encodings, such as UTF-8 are preceeded by the number of elements.
            byteLen = (oneToOffset - charLen) * 2;
        }

        int offset = 0;
        checkPadding();

        // Inside a block the varint and the bytes it announces are added to the pending block
        // size.
        if (this.inBlock) {
            reserveAndWriteLongInvarint(byteLen);
        } else {
            write_longInVarint(byteLen);
        }
        // Staging array starts empty and grows to the free space of the current buffer when
        // needed.
        byte[] convertedString = ByteBuffer.ZERO_BYTE_ARRAY;
        int convertedStringIndex = 0;

        for (int i = offset; i < oneToOffset; ) {
            int availBytes = dataHandler.available();
            int sizeToProcess = 0;
            // With no space, a fragment is completed and sizeToProcess stays 0, so the same unit
            // is retried on the next pass.
            if (availBytes == 0) {
                completeFragment(1, false);
            } else if (availBytes == 1) {
                final char c = work[i];
                if (swap) {
                    dataHandler.getBuffer().put((byte) (c & 0xFF));
                    completeFragment(1, false);
                    dataHandler.getBuffer().put((byte) ((c >> 8) & 0xFF));
                } else {
                    dataHandler.getBuffer().put((byte) ((c >> 8) & 0xFF));
                    completeFragment(1, false);
                    dataHandler.getBuffer().put((byte) (c & 0xFF));
                }
                sizeToProcess = 1;
             } else {
               // Only whole units are copied. Example: 7 free bytes with 5 units left copies 3
               // units (6 bytes), leaving 1 byte, so the next pass takes the split path.
               sizeToProcess = Math.min(availBytes / 2, oneToOffset - i);
               if (convertedString.length < availBytes) {
                    convertedString = new byte[availBytes];
                }
                convertedStringIndex = 0;
                for (int j = 0; j < sizeToProcess; j++) {
                    final char c = work[i + j];
                    if (swap) {
                        convertedString[convertedStringIndex++] = (byte) (c & 0xFF);
                        convertedString[convertedStringIndex++] = (byte) ((c >> 8) & 0xFF);
                    } else {
                        convertedString[convertedStringIndex++] = (byte) ((c >> 8) & 0xFF);
                        convertedString[convertedStringIndex++] = (byte) (c & 0xFF);
                    }
                }
                dataHandler.getBuffer().put(convertedString, 0, convertedStringIndex);
            }
            i = i + sizeToProcess;
        }

        if (isPreGiop12()) {
            // If an old vm, write the trailing wide null char.
            write_short((short) 0);  // write terminating wide null char
        }
    }

    //************************************************************************************
    //write_wstringInVarInt
    //
    //Writes the char count, then each char as a varint.
    //************************************************************************************
    public void write_wstringInVarInt(String value) {
        // value must not be null. The length written is the number of Java chars, not bytes.
        final char[] data = value.toCharArray();
        int length = data.length;

        if (inBlock) {
            reserveAndWriteLongInvarint(length);
        } else {
            write_longInVarint(length);
        }
        char writeValue;
        byte currentByte;
        // Free space is tracked locally and re-read from the handler after each completeFragment.
        int availBytes = dataHandler.available();
        for (int i = 0; i < data.length; i++) {
            writeValue = data[i];
            do {
                // Each char is a plain unsigned varint with no zigzag, so it takes 1 to 3 bytes.
                // Example: 0x00E9 gives 0xE9 (0x69 with continuation) then 0x01.
                currentByte = (byte) (writeValue & 0x7FL); // get low 7 bits
                writeValue = (char) (writeValue >>> 7);
                if (writeValue != 0) {
                    currentByte = (byte) (currentByte | 0x80); // set the continuation bit
                }
                if (availBytes == 0) {
                    completeFragment(1, false);
                    availBytes = dataHandler.available();
                }
                dataHandler.getBuffer().put(currentByte);
                availBytes--;
            } while (writeValue != 0);
        }
    }

    //************************************************************************************
    //write_octets
    //************************************************************************************
    @Override
    public void write_octet_array(byte[] inValue, int idx, int size) {
        // ifAligned is always passed as 'true'
        write_octet_array(inValue, idx, size, true);
    }

    //************************************************************************************
    //write_octet_array
    //************************************************************************************
    @Override
    public void write_octet_array(byte[] b, final int start, final int length, boolean ifAligned) {
        // ifAligned is ignored
        writeOctetArrayPiece(b, start, length, true /*checkLen*/, length);
    }

    //************************************************************************************
    //writeOctetArrayPiece
    //************************************************************************************
    @Override
    final public void writeOctetArrayPiece(byte[] inValue, final int offset, final int length, boolean checkLen, int totalLength) {
        // A null array raises BAD_PARAM even when length is zero.
        if (inValue == null) {
            throw new BAD_PARAM("Null Param (4) - octet array", 0x4942F204, CompletionStatus.COMPLETED_MAYBE);
        }

        // A zero or negative length writes nothing and skips the padding check.
        if (length > 0) {
            checkPadding();

            int remainingBytes, copyLen = 0;
            for (int i = 0; i < length; i += copyLen) {
                remainingBytes = length - i;
                // totalLength can exceed length when this call writes one piece of a larger array,
                // so completeFragment is told the bytes remaining in the whole array, while the
                // copy is capped at the bytes left in this piece.
                copyLen = Math.min(alignAndReserve(1, totalLength - i), remainingBytes);
                dataHandler.getBuffer().put(inValue, offset + i, copyLen);
            }
        }
    }

    //************************************************************************************
    //get_offset
    //************************************************************************************
    @Override
    public int get_offset(boolean inBlock) {
        // inBlock is ignored
        int offset = initialOffset;
        // initialOffset holds positions of handlers already released by resetBufferData. Example:
        // 100 bytes released plus 20 in the current handler gives 120.
        if (null != dataHandler) {
            offset += dataHandler.getStreamPosition();
        }
        return offset;
    }

    //************************************************************************************
    //getTcsCConverter
    //************************************************************************************
    private CharToTcsConverter getTcsCConverter() {
        // The converter is created once and cached; a code set of 0 means none was negotiated.
        if (null == tcsCConverter) {
            int tcsC = getTcsC();
            if (tcsC == 0) {
                // default to ISO 8859-1
                tcsC = 0x00010001;
            }
            tcsCConverter = CharToTcsConverter.getConverter(tcsC);
            // Strings and chars are copied as bytes, so a multi-byte-unit code set is refused with
            // INTERNAL.
            if (!tcsCConverter.isByteOriented()) {
                throw new INTERNAL("non-byte-oriented char code set specified", 0x4942F5B2, CompletionStatus.COMPLETED_NO);
            }
        }
        return tcsCConverter;
    }

    //************************************************************************************
    //getTcsWConverter
    //************************************************************************************
    private CharToTcsConverter getTcsWConverter() {
        // No default exists for wide chars: without a negotiated wchar code set INV_OBJREF is
        // raised.
        if (null == tcsWConverter) {
            int tcsW = getTcsW();
            if (tcsW == 0) {
                throw new INV_OBJREF("wchar code set support not specified", 0x4F4D0002, CompletionStatus.COMPLETED_NO);
            }
            tcsWConverter = CharToTcsConverter.getConverter(tcsW);
            // Wide char writing emits two bytes per unit, so a byte-oriented code set is refused.
            if (tcsWConverter.isByteOriented()) {
                throw new INTERNAL("byte-oriented wchar code set specified", 0x4942F5B4, CompletionStatus.COMPLETED_NO);
            }
        }
        return tcsWConverter;
    }

    //************************************************************************************
    //write_char
    //
    //The char is converted to the negotiated char code set and must fit in one octet.
    //************************************************************************************
    @Override
    public void write_char(char value) {
        // The char must encode to one byte in the negotiated code set; longer encodings raise
        // DATA_CONVERSION.
        byte[] work = getTcsCConverter().convertToByte(new char[]{value});
        if (work.length > 1) {
            throw new DATA_CONVERSION("Character doesn't map to negotiated transmission char set - (char) single IDL char > 1 byte when encoded in TCS", 0x4F4D0001, CompletionStatus.COMPLETED_NO);
        }
        write_octet(work[0]);
    }

    //************************************************************************************
    //write_char_array
    //
    //The chars are converted to the negotiated char code set; the converted bytes must
    //not exceed the number of chars.
    //Offset starts from 0
    //************************************************************************************
    @Override
    public void write_char_array(char[] inValue, int offset, int length) {
        if (inValue == null) {
            throw new BAD_PARAM("Null Param (8) - char array", 0x4942F208, CompletionStatus.COMPLETED_MAYBE);
        }

        // ASSERTION: offset + count <= len(inValue)
        CharToTcsConverter ccs = getTcsCConverter();
        byte[] work;

        // Only the requested slice is converted; a copy is made unless the slice is the whole
        // array.
        if (offset == 0 && length == inValue.length) {
            work = ccs.convertToByte(inValue);
        } else {
            char[] tempValue = new char[length];
            System.arraycopy(inValue, offset, tempValue, 0, length);
            work = ccs.convertToByte(tempValue);
        }

        // Encodings longer than one byte per char raise DATA_CONVERSION before anything is
        // written.
        if (work.length > length) {
            throw new DATA_CONVERSION("Character doesn't map to negotiated transmission char set", 0x4F4D0001, CompletionStatus.COMPLETED_NO);
        }

        if (length > 0) {
            checkPadding();

            int remainingBytes, copyLen = 0;
            // Copies length bytes from the converted array in pieces sized to the space each
            // alignAndReserve call makes available.
            for (int i = 0; i < length; i += copyLen) {
                remainingBytes = length - i;
                copyLen = alignAndReserve(1, remainingBytes);
                dataHandler.getBuffer().put(work, i, copyLen);
            }
        }
    }

    //************************************************************************************
    //write_wchar_array
    //************************************************************************************
    @Override
    public void write_wchar_array(char[] inValue, int offset, int length) {
        if (inValue == null) {
            throw new BAD_PARAM("Null Param (9) - wchar array", 0x4942F209, CompletionStatus.COMPLETED_MAYBE);
        }

        // Zero or negative lengths write nothing, after the null check.
        if (0 >= length) {
            return;
        }

        char[] work = null;
        CharToTcsConverter wcs = getTcsWConverter();
        boolean swap = wcs.needToSwap(littleEndian);

        // Before GIOP 1.2 the units are written back to back as 2-byte values with no
        // per-character length.
        if (isPreGiop12()) {
            if ((offset == 0) && (inValue.length == length)) {
                work = wcs.convertToChar(inValue, littleEndian);
            } else {
                char[] tempValue = new char[length];
                System.arraycopy(inValue, offset, tempValue, 0, length);
                work = wcs.convertToChar(tempValue, littleEndian);
            }

            if (work.length > length) {
                throw new DATA_CONVERSION("Character doesn't map to negotiated transmission char set - wchar array", 0x4F4D0001, CompletionStatus.COMPLETED_NO);
            }

            int i = 0, chunkLen = 0;

            //These shift values are used for byte swapping a char
            final int[] shift = getByteShifts(2, swap);
            // chunkLen is the end index of the units that fit after each reservation. Example:
            // length 5 with room for 3 gives chunkLen 3 and writes units 0 to 2; the next pass
            // with room for 2 gives chunkLen 5.
            do {
                chunkLen += alignAndReserve(2, length * 2 - 2 * i);
                do {
                    dataHandler.getBuffer().put((byte) ((work[i] >>> shift[0]) & 0xFF));
                    dataHandler.getBuffer().put((byte) ((work[i] >>> shift[1]) & 0xFF));
                } while (++i < chunkLen);
            } while (i < length);
        } else {
            //These shift values are used for byte swapping a char
            final int[] shift = getByteShifts(2, swap);
            // From GIOP 1.2 each wchar is a length octet followed by its bytes. The staging array
            // starts at 3 bytes per char, which fits one octet plus one 2-byte unit.
            byte[] buffer = new byte[length * 3];
            int bufferIndex = 0;
            for (int i = 0; i < length; i++) {
                work = wcs.convertToChar(new char[]{inValue[offset + i]}, littleEndian);
                // The staging array doubles when the next character's octet and bytes would not
                // fit.
                if (bufferIndex + (work.length * 2 + 1) > buffer.length) {
                    byte[] newBuffer = new byte[buffer.length * 2];
                    System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
                    buffer = newBuffer;
                }
                // Example: a char converting to one unit is staged as 02 followed by its two
                // bytes.
                buffer[bufferIndex++] = (byte) (work.length * 2);
                for (int j = 0; j < work.length; j++) {
                    buffer[bufferIndex++] = (byte) ((work[j] >>> shift[0]) & 0xFF);
                    buffer[bufferIndex++] = (byte) ((work[j] >>> shift[1]) & 0xFF);
                }
            }
            // All staged bytes are written as one octet array, so fragmenting is handled by
            // writeOctetArrayPiece.
            write_octet_array(buffer, 0, bufferIndex);
        }
    }

    //************************************************************************************
    //resetBufferData
    //************************************************************************************
    @Override
    final protected boolean resetBufferData() {
        // Returns true only when a handler existed. Its position moves into initialOffset before
        // release so get_offset stays continuous.
        if (dataHandler != null) {
            initialOffset += dataHandler.getStreamPosition();
            dataHandler.releaseBuffer();
            dataHandler = null;
            // The end flag marker refers to the released buffers, so it must not be used for a
            // later rewrite.
            endFlagPosition = null;
            return true;
        }
        return false;
    }

    //************************************************************************************
    //sendFragment
    //************************************************************************************
    protected void sendFragment() {
        // The handler is flushed as a CDRWriteHandler; an IOException becomes MARSHAL with
        // COMPLETED_NO.
        try {
            getCDRWriteHandler().flush();
        } catch (IOException e) {
            throw new MARSHAL("Error sending fragment", 0x4942F8F1, CompletionStatus.COMPLETED_NO);
        }
    }

    //************************************************************************************
    //writeTo
    //************************************************************************************
    @Override
    public void writeTo(OutputStream stream) throws IOException {
        // Nothing is written when no handler exists yet.
        if (dataHandler != null) {
            dataHandler.flushTo(stream);
        }
    }

    //************************************************************************************
    //writeOctetSequenceTo
    //************************************************************************************
    @Override
    public void writeOctetSequenceTo(org.omg.CORBA.portable.OutputStream out) {
        // Same as writeTo, but the bytes go to a CORBA output stream.
        if (dataHandler != null) {
            dataHandler.flushTo(out);
        }
    }

    //************************************************************************************
    //getSize
    //************************************************************************************
    @Override
    public int getSize() {
        // Reports 0 before any buffer has been allocated.
        return dataHandler == null ? 0 : dataHandler.getSize();
    }

    //************************************************************************************
    //getBuffer
    //************************************************************************************
    @Override
    protected byte[] getBuffer() {
        // toByteArray always throws INTERNAL, so this does too.
        return toByteArray();
    }

    //************************************************************************************
    //getBufferHandler
    //************************************************************************************
    @Override
    public BufferHandler getBufferHandler() {
        // Returns null until a buffer has been allocated and after a release.
        return dataHandler;
    }

    //************************************************************************************
    //getCDRWriteHandler
    //************************************************************************************
    protected CDRWriteHandler getCDRWriteHandler() {
        // The cast requires the handler to be a CDRWriteHandler, which allocateBuffer always
        // creates.
        return (CDRWriteHandler)dataHandler;
    }

    //************************************************************************************
    //convertStringToTcsBytes
    //************************************************************************************
    @Override
    protected byte[] convertStringToTcsBytes(String string) {
        // Example: "abc" in a single-byte code set becomes the four bytes a, b, c, 0.
        byte[] converted = getTcsCConverter().convertToByte(string.toCharArray());
        byte[] nullTerminated = new byte[converted.length + 1];
        System.arraycopy(converted, 0, nullTerminated, 0, converted.length);
        nullTerminated[nullTerminated.length - 1] = 0;
        return nullTerminated;
    }

    //************************************************************************************
    //writeEndTag
    //************************************************************************************
    protected final void writeEndTag(int value) {
        // When the previous end tag occupies exactly the 4 bytes before the current position, it
        // is overwritten instead of writing another, so back-to-back end tags collapse into one.
        // Example: marker at 60, position 64 triggers the rewrite.
        if (endFlagPosition != null && endFlagPosition.getStreamPosition() == dataHandler.getStreamPosition() - 4) {
            // The end tag is the last thing written, so rewrite, rather than acquire a new position marker
            rewriteLong(end_flag, endFlagPosition);
        } else {
            // Mark the position of the end tag so it can be rewritten later.
            if (endFlagPosition == null) {
                // The marker is reused across tags; write_long sets it to the new tag's position
                // after any alignment or fragmenting.
                endFlagPosition = new BufferMarker();
            }
            write_long(end_flag, true, endFlagPosition);
        }
    }

    //************************************************************************************
    //setMode
    //************************************************************************************
    @Override
    public void setMode(byte mode) {
        // Only 1 selects CDR layout; the mode affects later writes only, not bytes already
        // written.
        this.writeMode = mode;

        if (Trc.enabled(2)) {
            Trc.info(Trc.FINEST, "setting write mode to " + (mode == 1 ? "CDR" : "IDR"), CLASS, "setMode: 1098");
        }
    }

    //************************************************************************************
    //getMode
    //************************************************************************************
    @Override
    final protected byte getMode() {
        // The trace labels 1 as CDR and any other value as IDR.
        if (Trc.enabled(2)) {
            Trc.info(Trc.FINEST, "getting the write mode: " + (writeMode == 1 ? "CDR" : "IDR"), CLASS, "getMode: 1106");
        }
        return writeMode;
    }

    @Override
    public void write_Abstract(final Object value) {
        // Delegates to the inherited abstract interface writer.
        write_abstract_interface(value);
    }

    @Override
    public void write_Value(final Serializable value) {
        // Delegates to the inherited value writer.
        write_value(value);
    }

    //************************************************************************************
    //static data

    private static String _id = "IDL:omg.org/CORBA/DataOutputStream:1.0";
    /**
     * The single repository id returned by _truncatable_ids.
     */
    private static String[] _ids = {_id};

    @Override
    public String[] _truncatable_ids() {
        // Returns the shared static array itself, not a copy.
        return _ids;
    }

    private static final long serialVersionUID = 0L;

    //************************************************************************************
    //printBuffer
    //************************************************************************************
    @Override
    public final void printBuffer() {
        // Builds a hex string of the flipped buffers, then releases the array obtained from
        // getFlippedBuffers; nothing happens when no handler exists.
        if (dataHandler != null) {
            WsByteBuffer[] buffers = dataHandler.getFlippedBuffers();
            String hexString = ByteBufferUtils.bytesToHexString(buffers);
            WsByteBufferUtils.releaseBufferArray(buffers);
        }

    }

    //************************************************************************************
    //writeObject
    //************************************************************************************
    private void writeObject(ObjectOutputStream o) throws IOException {
        // Serialization of this stream is refused: the exception is recorded through Trc.ffdc and
        // then thrown with the class name.
        NotSerializableException e = new NotSerializableException(getClass().getName());
        Trc.ffdc(e, CLASS, "writeObject:912");
        throw e;
    }
}
