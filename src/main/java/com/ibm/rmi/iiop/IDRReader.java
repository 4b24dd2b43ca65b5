/*
 * Reads primitives, strings, object references, anys and valuetypes from an underlying encoder
 * stream, with readMode choosing between CDR strings (mode 1) and a varint-length form (mode 0). A
 * value read starts from a one-byte tag: some tags give null, an indirection into valueCacheList,
 * a proxy or a prebuilt serializer result; otherwise the type-info octet, codebase and repository
 * id are read and the class is resolved. An IDL helper then reads the value at once, or a
 * PendingReadMarker hands the body to a pooled value handler in read_value. Chunk state
 * (blockLength, inBlock) is shared by alignAndCheck, start_value, end_value and the skip helpers,
 * which discard values whose class cannot be loaded field by field.
 */
package com.ibm.rmi.iiop;

import com.ibm.CORBA.iiop.DynamicStub;
import com.ibm.CORBA.ras.Trc;
import com.ibm.jtc.orb.nio.Aligner;
import com.ibm.org.omg.CORBA.ValueDefPackage.FullValueDescription;
import com.ibm.org.omg.SendingContext.CodeBase;
import com.ibm.rmi.IOR;
import com.ibm.rmi.corba.PrincipalImpl;
import com.ibm.rmi.corba.TypeCodeImpl;
import com.ibm.rmi.io.ArrayListSerializer;
import com.ibm.rmi.io.BigDecimalSerializer;
import com.ibm.rmi.io.BigIntegerSerializer;
import com.ibm.rmi.io.BooleanArraySerializer;
import com.ibm.rmi.io.BooleanSerializer;
import com.ibm.rmi.io.ByteArraySerializer;
import com.ibm.rmi.io.ByteSerializer;
import com.ibm.rmi.io.CharArraySerializer;
import com.ibm.rmi.io.CharacterSerializer;
import com.ibm.rmi.io.DateSerializer;
import com.ibm.rmi.io.DoubleArraySerializer;
import com.ibm.rmi.io.DoubleSerializer;
import com.ibm.rmi.io.EnumSerializer;
import com.ibm.rmi.io.FastIndirectionException;
import com.ibm.rmi.io.FloatArraySerializer;
import com.ibm.rmi.io.FloatSerializer;
import com.ibm.rmi.io.GregorianCalendarSerializer;
import com.ibm.rmi.io.HashMapSerializer;
import com.ibm.rmi.io.HashSetSerializer;
import com.ibm.rmi.io.HashtableSerializer;
import com.ibm.rmi.io.IdentityHashMapSerializer;
import com.ibm.rmi.io.IntArraySerializer;
import com.ibm.rmi.io.IntegerSerializer;
import com.ibm.rmi.io.JLBooleanArraySerializer;
import com.ibm.rmi.io.JLByteArraySerializer;
import com.ibm.rmi.io.JLCharacterArraySerializer;
import com.ibm.rmi.io.JLDoubleArraySerializer;
import com.ibm.rmi.io.JLFloatArraySerializer;
import com.ibm.rmi.io.JLIntegerArraySerializer;
import com.ibm.rmi.io.JLLongArraySerializer;
import com.ibm.rmi.io.JLShortArraySerializer;
import com.ibm.rmi.io.LinkedHashMapSerializer;
import com.ibm.rmi.io.LinkedHashSetSerializer;
import com.ibm.rmi.io.LinkedListSerializer;
import com.ibm.rmi.io.LongArraySerializer;
import com.ibm.rmi.io.LongSerializer;
import com.ibm.rmi.io.Object2DArraySerializer;
import com.ibm.rmi.io.ObjectArraySerializer;
import com.ibm.rmi.io.ObjectStreamClass;
import com.ibm.rmi.io.RandomArraySerializer;
import com.ibm.rmi.io.RandomSerializer;
import com.ibm.rmi.io.Serializer;
import com.ibm.rmi.io.ShortArraySerializer;
import com.ibm.rmi.io.ShortSerializer;
import com.ibm.rmi.io.SqlDateSerializer;
import com.ibm.rmi.io.StackSerializer;
import com.ibm.rmi.io.StringArraySerializer;
import com.ibm.rmi.io.StringSerializer;
import com.ibm.rmi.io.TimeSerializer;
import com.ibm.rmi.io.TimestampSerializer;
import com.ibm.rmi.io.ValueHandlerPool;
import com.ibm.rmi.io.VectorSerializer;
import com.ibm.rmi.util.GIOPVersion;
import com.ibm.rmi.util.PartnerVersionUtil;
import com.ibm.rmi.util.RepositoryId;
import com.ibm.rmi.util.Store;
import com.ibm.rmi.util.Utility;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnySeqHolder;
import org.omg.CORBA.BooleanSeqHolder;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.CharSeqHolder;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DoubleSeqHolder;
import org.omg.CORBA.FloatSeqHolder;
import org.omg.CORBA.LongLongSeqHolder;
import org.omg.CORBA.LongSeqHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.OctetSeqHolder;
import org.omg.CORBA.Principal;
import org.omg.CORBA.ShortSeqHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.ULongLongSeqHolder;
import org.omg.CORBA.ULongSeqHolder;
import org.omg.CORBA.UShortSeqHolder;
import org.omg.CORBA.WCharSeqHolder;
import org.omg.CORBA.portable.BoxedValueHelper;
import org.omg.CORBA.portable.CustomValue;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.StreamableValue;
import org.omg.CORBA.portable.ValueBase;

public abstract class IDRReader extends DataValueReader {
	private static final String CLASS = IDRReader.class.getName();

	/**
	 * Index last handed to a new value; it starts at -1 so the first value gets index 0 in
	 * valueCacheList, and close puts it back to -1.
	 */
	private int valueIndirectionSequence = -1;

	/**
	 * Class and repository id of the last value sent to the value handler, reused when a later
	 * value arrives with tag 48 instead of its own type information.
	 */
	private Class previousValueClass = null;
	/**
	 * One-entry cache of the last ObjectStreamClass looked up; the class-bound readers and
	 * isIDLEntityType compare its type before doing a new lookup.
	 */
	private ObjectStreamClass currentOSC = null;
	private String previousRepositoryIDString = null;

	/**
	 * Values read so far, indexed by indirection number; gaps hold PENDING_READ, and a value that
	 * failed may hold its MARSHAL so indirections to it fail too.
	 */
	private List valueCacheList = new ArrayList();
	/**
	 * Repository ids in the order read, so a later id indirection can name one by its position.
	 */
	private List repositoryIdList = new ArrayList();
	protected byte readMode;
	/**
	 * Nesting depth of read_value and loadProxyClass; the pooled valueHandler is handed back only
	 * when this drops to 0, so an outer read keeps its handler.
	 */
	private short readValueCounter = (short) 0;
	/**
	 * Cached answer of canDecodeStringsinVarint: -1 not yet worked out, 0 no, 1 yes.
	 */
	private byte decodeStringsInVarInt = -1;

	/**
	 * Codebase URLs read so far, created on the first read_codebase_URL and indexed by codebase
	 * indirections.
	 */
	private List codebaseList = null;
	/**
	 * True while reading inside a chunk opened by start_block; end_block and the skip helpers
	 * clear it.
	 */
	private boolean inBlock;

	protected IDRReader(EncoderInputStream vEncoderStream) {
		super(vEncoderStream);
	}

	public final boolean read_boolean() {
		// Any nonzero octet counts as true, not only 1.
		return read_octet() != 0;
	}

	public final String read_string() {
		// Mode 1 reads a CDR string with a 4-byte length; any other mode uses the varint reader.
		// Both paths return "" for a zero length without running the converter.
		if (this.readMode == 1) {

			byte[] bytes = readBytesForStringInCDR();
			if (bytes == null)
				return null;

			else if (0 == bytes.length)
				return "";

			TcsToCharConverter converter = getTcsCConverter();

			return new String(converter.convertFromByte(bytes));
		} else {
			return readStringOrIndirection(false);
		}
	}

	/**
	 * With isRepID true, a varint length of -1 makes the result null, which read_codebase_URL
	 * takes as the sign that an indirection index follows; bytes are decoded with the stream's
	 * narrow char converter.
	 */
	protected final String readStringOrIndirection(boolean isRepID) {

		byte[] bytes = readBytesForString(isRepID);
		if (bytes == null)
			return null;

		else if (0 == bytes.length)
			return "";

		TcsToCharConverter converter = getTcsCConverter();
		return new String(converter.convertFromByte(bytes));
	}

	public Principal read_Principal() {
		// The principal is a 4-byte length then that many raw octets; a negative length fails in
		// checkLength before any bytes are read.
		int length = read_long();
		checkLength(length);
		byte[] bytes = readOctets(length);

		Principal result = new PrincipalImpl();

		result.name(bytes);

		return result;
	}

	public String peekUserExceptionId() {
		// The id is read in mode 0 and the stream is then rewound to the mark and the earlier mode
		// restored, so the exception id stays unread for the real reader.
		byte streamMode = getMode();
		setMode((byte) 0);
		int pos = this.encoderStream.mark();
		String result = read_string();
		this.encoderStream.reset(pos);
		setMode(streamMode);
		return result;
	}

	public int alignAndCheck(int type, int size) {
		return alignAndCheck(null, type, size);
	}

	/**
	 * Aligns for a primitive and returns how many whole elements of that size the current buffer
	 * can supply, pulling in more data when needed. It refuses reads past the end of custom
	 * marshaled data or past the end of the open chunk.
	 */
	public int alignAndCheck(Aligner aligner, int type, int size) {
		if (customStreamEnd)
			throw new MARSHAL("No more custom marshaled data", 1330446344,
					CompletionStatus.COMPLETED_MAYBE);

		// bounded is taken before the reset below, so a chunk that has just been used up still
		// counts as bounded for the enclosure check further down.
		boolean bounded = this.blockLength < 2147483392L;
		// Reaching exactly the chunk end lifts the limit by restoring the 2147483392 sentinel,
		// which every check in this class treats as no open chunk.
		if (this.blockLength == getBufferIndex())
			this.blockLength = 2147483392L;

		int alignment = type;
		if (type > 1)
			toAlign(aligner, alignment);

		// A zero size only aligns and reports nothing to read.
		if (0 == size)
			return 0;

		// Inside custom marshaled data, a read that would cross the chunk end fails here instead
		// of running into the next chunk header.
		if ((0 != this.customStreamLevel)) {
			if (this.blockLength < 2147483392L) {
				if (getBufferIndex() + alignment > this.blockLength)
					throw new MARSHAL("Not enough custom marshaled data in chunk", 1330446344,
							CompletionStatus.COMPLETED_MAYBE);
			} else if (bounded && (this.customStreamLevel <= this.end_flag))
				throw new MARSHAL("Not enough custom marshaled data in enclosure: " + this.customStreamLevel + " & "
						+ this.end_flag, 1330446344, CompletionStatus.COMPLETED_MAYBE);
		}

		return availableData(type, size, alignment);
	}

	/**
	 * Makes more data available when the current buffer ends too early and
	 * returns the number of whole elements that can be read.
	 */
	public int availableData(int type, int size, int alignment) {
		int localSize = size;

		int position = getBufferIndex();

		// Only the first element (alignment bytes) must fit for no refill to happen; how much of
		// the rest fits is worked out after the refill.
		if (position + alignment > getSize())
			try {
				// The buffer ends too early for all octets to be read. 
				// If reading fragments, read the next buffer, otherwise grow
				// the stream.
				if (this.fragmentable) {
					this.encoderStream.getNextBuffer();

					// Moving to the next fragment changes buffer indexes, so a bounded blockLength
					// is shifted by the same amount the index moved and still marks the same chunk
					// end.
					if (this.blockLength != 2147483392L) {
						this.blockLength = this.blockLength - position + getBufferIndex();
					}
				} else {
					this.encoderStream.grow(type, size);
				}
			} catch (MARSHAL m) {
				// A failure to get more data is rewrapped with the custom-data minor code and
				// COMPLETED_MAYBE.
				throw new MARSHAL("No available data: " + m.getMessage(), 1330446344,
						CompletionStatus.COMPLETED_MAYBE);
			}

		position = getBufferIndex();

		// limit to the data left in the current buffer
		if (position + size > getSize())
			localSize = getSize() - position;

		// Example: size 10, alignment 4, position 90 and buffer size 96: 94 fits so no refill,
		// localSize becomes 6, and the result is (6 - 6 % 4) / 4 = 1 element.
		int noOfElements = (localSize - localSize % alignment) / alignment;

		return noOfElements;
	}

	public final char read_char() {
		alignAndCheck(1, 1);

		// One octet is read and decoded by the narrow converter; the first char it yields is
		// returned.
		byte[] bytes = { fast_read_byte() };
		TcsToCharConverter converter = getTcsCConverter();
		return converter.convertFromByte(bytes)[0];
	}

	public final short read_ushort() {
		return read_short();
	}

	public final int read_ulong() {
		return read_long();
	}

	/**
	 * Builds a 64-bit value from two 32-bit reads whose order follows the stream byte order;
	 * masking with 0xFFFFFFFF stops the low word's sign from spreading. Example: big-endian words
	 * 0x00000001 then 0xFFFFFFFF give 0x00000001FFFFFFFF.
	 */
	public long read_longlong_from_long() {
		long low, high;
		if (this.littleEndian) {
			low = read_long() & 0xFFFFFFFFL;
			high = (read_long() & 0xFFFFFFFFL) << 32;
		} else {
			high = (read_long() & 0xFFFFFFFFL) << 32;
			low = read_long() & 0xFFFFFFFFL;
		}

		return high | low;
	}

	public final long read_ulonglong() {
		return read_longlong();
	}

	/**
	 * The float is the raw bit pattern of a read_long, so it follows the same byte order as
	 * read_long; read_double does the same with read_longlong.
	 */
	public float read_float() {
		return Float.intBitsToFloat(read_long());
	}

	public double read_double() {
		return Double.longBitsToDouble(read_longlong());
	}

	/**
	 * Returns null when the varint length is -1, which read_repositoryId takes to mean an
	 * indirection index follows; names over 128000 octets are refused in readClassName.
	 */
	protected final String readRepIdOrIndirection() {
		byte[] bytes = readClassName(true);
		if (bytes == null)
			return null;

		else if (0 == bytes.length)
			return "";

		String retValue = null;

		// With the alternative repository id encoding in use, the id is decoded with the stream
		// converter and passed through RepositoryId.escape; otherwise a fixed converter is used
		// whatever code set the stream negotiated.
		if (getInterop().useAlternativeRepIDEncoding.inUse()) {

			TcsToCharConverter converter = getTcsCConverter();
			retValue = RepositoryId.escape(new String(converter.convertFromByte(bytes)));

			return retValue;
		}

		TcsToCharConverter converter = TcsToCharConverter.getConverter(65537);

		retValue = new String(converter.convertFromByte(bytes));

		return retValue;
	}

	public TypeCode read_TypeCode() {
		return TypeCodeImpl.readTypeCode(this.encoderStream, null);
	}

	public Any read_any() {
		Any result = this.orb.create_any();

		// A leading octet is read and ignored before the TypeCode; the Any then reads its own
		// contents from the same stream.
		read_octet();

		TypeCodeImpl inputType = TypeCodeImpl.readTypeCode(this.encoderStream, null);

		result.read_value(this.encoderStream, inputType);

		return result;
	}

	/**
	 * Unlike readAnyOpt, the TypeCode is decoded with a separately read long, and valuetypes go
	 * through fast_read_value, which may return PENDING_READ. Only kinds 29, 30, 14 and 32 are
	 * accepted; any other kind fails with MARSHAL.
	 */
	@Override
	public Object fast_readAnyOpt() {

		if (Trc.enabled(2))
			Trc.begin(Trc.FINER, CLASS, "fast_readAnyOpt:509");

		read_octet();
		int typeCodeInfo = read_long();
		int kind = TypeCodeImpl.readTypeCode(this.encoderStream, typeCodeInfo, null).kind().value();

		if (kind == 29) {
			return fast_read_value(); // valueboxed any
		} else if (kind == 30) {
			return fast_read_value(); // ibm valuebox any
		} else if (kind == 14) {

			return read_Object();
		} else if (kind == 32) {
			return fast_read_abstract_interface();
		} else
			throw new MARSHAL("Unexpected type in any", 1229125810, CompletionStatus.COMPLETED_NO);

	}

	/*
	 * This strategy requires that we read a TypeCode from the stream and then
	 * perform a switch statement to determine which Java type we were meant to
	 * read.
	 */

	public Object readAnyOpt() {
		read_octet(); // distinguish null objvalue

		// Kinds 29 and 30 both read a valuetype with read_value, 14 an object reference and 32 an
		// abstract interface; any other kind fails.
		int kind = TypeCodeImpl.readTypeCode(this.encoderStream, null).kind().value();
		if (kind == 29) {
			return read_value();
		} else if (kind == 30) {
			return read_value();
		} else if (kind == 14) {

			return read_Object();
		} else if (kind == 32) {

			return read_abstract_interface();

		} else
			throw new MARSHAL("Unexpected type " + kind + " in any", 1229125804, CompletionStatus.COMPLETED_NO);
	}

	public org.omg.CORBA.Object read_Object() {
		return read_Object(null);
	}

	/**
	 * The IOR is always read first. With no class or an ObjectImpl subtype a plain object
	 * reference is built; otherwise a stub for the class is made from the IOR's codebase and type
	 * id and narrowed to that class.
	 */
	public org.omg.CORBA.Object read_Object(Class clas) {
		IOR ior = getIOR();

		ior.read(this.encoderStream);

		if ((null == clas) || (ObjectImpl.class.isAssignableFrom(clas))) {
			return newObjRef(ior, clas, null);
		}

		// if the user asks for whatever,
		// we return whatever if we can because javax.rmi.CORBA.Util knows
		// enough to create stubs.

		org.omg.CORBA.Object result = null;

		// For a DynamicStub type the first interface it implements is used as the stub type.
		if (DynamicStub.class.isAssignableFrom(clas))
			clas = clas.getInterfaces()[0];

		result = (org.omg.CORBA.Object) PortableRemoteObject.narrow(
				DataValueReader.InterfaceClassToStubClassInfoCache.createNewObjRef(clas, ior, ior.getCodebase(),
						ior.getTypeId(), this), clas);

		return result;
	}

	/**
	 * Fails when sizeNeeded more bytes would pass the end of the open chunk; outside a chunk
	 * nothing is checked.
	 */
	protected final void checkCustomDataAvailability(int sizeNeeded) {
		if (inBlock && (getBufferIndex() + sizeNeeded > this.blockLength))
			throw new MARSHAL("Not enough custom marshaled data in chunk", 1330446344,
					CompletionStatus.COMPLETED_MAYBE);
	}

	// start a regular (piece-wise) read block
	private void start_block() {
		// pass calls for more data to use hard limits
		this.blockLength = 2147483392L;

		// blockLength is set to the sentinel first so this alignment is not refused by the limit
		// of a chunk that has already ended.
		alignAndCheck(null, 4, 4);

		this.blockLength = read_long();

		// Only a positive length below the sentinel is a chunk header; it is turned into an
		// absolute end index. Example: after reading length 20 the index is 104, so blockLength
		// becomes 124.
		if (this.blockLength > 0 && this.blockLength < 2147483392L) {
			// chunk header
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "start block index_hex " + Integer.toHexString(get_offset())
						+ " blocklength_hex " + Long.toHexString(this.blockLength), CLASS, "start_block:617");

			this.blockLength += getBufferIndex();
			this.inBlock = true;
		} else {
			// no new block start
			this.blockLength = 2147483392L;

			// Anything else is not a chunk length, so the 4 bytes are given back for the caller to
			// read again.
			skip(-4);
		}
	}

	/**
	 * Closes the open chunk only when the index sits exactly on its end; a short or overlong read
	 * fails with MARSHAL, and a call outside a chunk or with no bound does nothing.
	 */
	@Override
	public void end_block() {
		if (this.inBlock == false)
			return;

		if (this.blockLength == 2147483392L)
			return;

		if (this.blockLength != getBufferIndex())
			throw new MARSHAL("Incorrect chunk length " + this.blockLength + " at offset " + getBufferIndex(),
					1229125854, CompletionStatus.COMPLETED_NO);

		this.blockLength = 2147483392L;
		this.inBlock = false;
	}

	/**
	 * Discards whatever remains of the current value: the rest of the open chunk, then each
	 * following chunk or nested value, until tag 121 is met.
	 */
	private void skipToEndOfValue() {
		if (Trc.enabled(2))
			Trc.begin(Trc.FINEST, CLASS, "skipToEndOfValue");

		if (this.blockLength != 2147483392L) {
			skipToEndOfChunk();

			this.inBlock = false;
		}
		int mark = -1;
		while (true) {
			// The reader's own mark is tried first; when no bytes are reported or marking throws,
			// the encoder stream's mark is used, and markWorks picks the matching reset below.
			boolean markWorks = false;
			mark = -1;
			try {
				if (available() > 0) {
					markWorks = true;
					mark = mark();
				}
			} catch (IOException e) {
				markWorks = false;
			}

			if (!markWorks) {
				mark = this.encoderStream.mark();
			}

			byte nextValue = read_octet();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "nextValue " + Integer.toHexString(nextValue), CLASS, "skipToEndOfValue:675");

			// Tag 121 ends the value; the octet stays consumed.
			if (nextValue == 121) {
				this.inBlock = false;
				return;
			} else if (nextValue == 120) {
				// Tag 120 opens a chunk: start_block reads its length and skipToEndOfChunk drops
				// its contents.
				start_block();
				skipToEndOfChunk();

				this.inBlock = false;
			} else {
				// Any other octet starts a nested value, so the stream is rewound to it and the
				// value read in full; tags 0 and 1 are read as an abstract interface.
				try {
					if (markWorks) {
						reset(mark);
					} else {
						this.encoderStream.reset(mark);
					}

					if ((nextValue == 0) || (nextValue == 1)) {
						read_abstract_interface();
					} else {
						read_value();
					}
				} catch (MARSHAL m) {

					// A nested value that cannot be read is handed to skipFieldsUsingTypeCode with
					// a bare TypeCode of kind 29; only failures caused by an unloadable class are
					// skipped there, others are rethrown.
					TypeCodeImpl typeCode = new TypeCodeImpl(29);
					try {
						skipFieldsUsingTypeCode(m, typeCode);
					} catch (ClassNotFoundException e) {
						MARSHAL eM = new MARSHAL();
						eM.initCause(e);
						throw eM;
					}
				}
			}
		}
	}

	/**
	 * Skips from the current index to blockLength and does nothing when the chunk is already used
	 * up. If the rest fits in this buffer it is one skip; otherwise each pass skips what the
	 * buffer holds, with alignAndCheck(1, bytesLeft) pulling in the next fragment and reporting
	 * the bytes now readable.
	 */
	private void skipToEndOfChunk() {
		int numBytesToSkip = (int) (this.blockLength - getBufferIndex());

		if (numBytesToSkip <= 0)
			return;

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "Number of bytes to skip " + Integer.toHexString(numBytesToSkip), CLASS,
					"skipToEndOfChunk:724");

		if (numBytesToSkip < getSize() - getBufferIndex()) {
			skip(numBytesToSkip);
		} else {
			int bytesLeft = 0;
			int bytesToReadOnThisAttempt = 0;

			for (int displacement = 0; displacement < numBytesToSkip; displacement += bytesToReadOnThisAttempt) {
				bytesLeft = numBytesToSkip - displacement;

				if (getSize() - getBufferIndex() > bytesLeft) {
					// complete skip can be performed
					bytesToReadOnThisAttempt = bytesLeft;
				} else {
					bytesToReadOnThisAttempt = alignAndCheck(1, bytesLeft);
				}

				skip(bytesToReadOnThisAttempt);
			}
		}
	}

	public Object read_abstract_interface() {
		return read_abstract_interface(null);
	}

	public Object read_abstract_interface(Class clas) {
		// abstract interfaces are encoded as a discriminant octet
		// followed by either an IOR or a value.

		if (Trc.enabled(2))
			Trc.begin(Trc.FINEST, CLASS, "read_abstract_interface:760");

		// Discriminant 1 means an object reference read as clas, 0 a value read by read_value,
		// which does not use clas.
		byte tag = read_octet();
		if (tag == 1) {
			if (Trc.enabled(2))
				Trc.complete(Trc.FINEST, (clas == null ? null : clas.getName()), CLASS, "read_abstract_interface:777");

			return read_Object(clas);
		}

		if (tag == 0) {
			if (Trc.enabled(2))
				Trc.complete(Trc.FINEST, (clas == null ? null : clas.getName()), CLASS, "read_abstract_interface:782");

			return read_value();
		}
		// The first ten stack frames choose the message: if any is a readObject frame the data is
		// called inconsistent, otherwise stub and tie are called incompatible. The offset shown is
		// that of the discriminant octet.
		StackTraceElement[] stackTraceElement = Thread.currentThread().getStackTrace();
		String stEleStr = "";
		for (int i = 0; i < 10; i++) {
			stEleStr = stEleStr + stackTraceElement[i].toString();
			stEleStr = stEleStr + "\n\t\t";
		}
		if ((stEleStr.contains("readObject"))) {
			MARSHAL e = new MARSHAL("Data inconsistent" + Integer.toHexString(tag) + " at offset 0x"
					+ Integer.toHexString(get_offset() - 1), 1229125879, CompletionStatus.COMPLETED_NO);
			Trc.ffdc(e, CLASS, "read_abstract_interface:799");
			throw e;

		} else {
			MARSHAL e = new MARSHAL("Incompatibility between Stub and Tie 0x" + Integer.toHexString(tag)
					+ " at offset 0x" + Integer.toHexString(get_offset() - 1), 1229125878, CompletionStatus.COMPLETED_NO);
			Trc.ffdc(e, CLASS, "read_abstract_interface:809");
			throw e;
		}
	}

	/**
	 * Reads a value whose class comes from the stream. fast_read_value_ludcl returns null, a
	 * finished value, or a PendingReadMarker after storing valueClass, repositoryIDString and
	 * valueIndirection in fields; for a marker the value handler reads the body from those fields,
	 * so no other value may be read between the two calls.
	 */
	public Serializable read_value() {
		Object valueToUse = null;

		boolean resetLudcl = false;

		try {
			// Counts nesting so only the outermost call hands the pooled handler back in the
			// finally block.
			this.readValueCounter++;
			valueToUse = fast_read_value_ludcl(true);
			if ((valueToUse != null) && (valueToUse.getClass() == DataValueReader.PendingReadMarker.class)) {

				// popLudcl says whether fast_read_value_ludcl pushed a class loader that must be
				// popped once the handler is done.
				resetLudcl = ((DataValueReader.PendingReadMarker) valueToUse).popLudcl;

				// Nested reads made by the handler advance valueIndirection, so it is saved here
				// and restored before the result is cached under its own index.
				int saveValueIndirection = this.valueIndirection;
				boolean savePrevIsChunked = this.prevIsChunked;
				if (this.valueHandler == null)
					this.valueHandler = ValueHandlerPool.getValueHandler();

				try {
					valueToUse = this.valueHandler.readValue(this.encoderStream, this.valueIndirection, this.valueClass,
							this.repositoryIDString, null);
				} catch (CancelRequestException e) {
					// CancelRequestException is passed on unchanged, ahead of the general
					// Exception handler below that would wrap it.
					throw e;
				} catch (NO_IMPLEMENT nI) {

					Trc.ffdc(nI, CLASS, "read_value:847");

					// A stored class-not-found becomes the cause of NO_IMPLEMENT and is then
					// cleared so it is not reported again for a later value.
					if (this.classNotFound != null) {
						nI.initCause(this.classNotFound);
						this.classNotFound = null;
					}

					throw nI;
				} catch (Exception e) {
					// Other exceptions and errors become MARSHAL, and OutOfMemoryError becomes
					// NO_MEMORY; each keeps the thrown object as its cause.
					Trc.ffdc(e, CLASS, "read_value:854");

					MARSHAL marshalException = new MARSHAL(
							"Unable to read value from underlying bridge : " + e.getMessage(), 1229125782,
							CompletionStatus.COMPLETED_NO);
					marshalException.initCause(e);
					throw marshalException;
				} catch (OutOfMemoryError e) {
					Trc.ffdc(e.toString(), CLASS, "read_value:862");

					NO_MEMORY nO = new NO_MEMORY("Unable to read value from underlying bridge : " + e.getMessage(),
							1229126017, CompletionStatus.COMPLETED_NO);
					nO.initCause(e);
					throw nO;
				} catch (Error e) {
					Trc.ffdc(e.toString(), CLASS, "read_value:870");

					MARSHAL marshalException = new MARSHAL(
							"Unable to read value from underlying bridge : " + e.getMessage(), 1229125783,
							CompletionStatus.COMPLETED_NO);
					marshalException.initCause(e);
					throw marshalException;
				}

				this.valueIndirection = saveValueIndirection;
				addToValueCache(valueToUse);
			}
		} finally {
			// The pop pairs with the push done in fast_read_value_ludcl for custom proxies and
			// kvalue repository ids, and only when isJ9VM is set.
			if (resetLudcl && isJ9VM) {
				popLUDCL(); // do not need to use the return value
			}
			this.readValueCounter--;
			if (0 == this.readValueCounter) {
				if (null != this.valueHandler) {
					ValueHandlerPool.returnValueHandler(this.valueHandler);
					this.valueHandler = null;
				}
			}
		}
		return (Serializable) valueToUse;
	}

	/**
	 * Maps a value tag to a shared serializer for common JDK types; an unknown tag gives null so
	 * the caller goes on to the repository-id path. The java.sql date and time serializers are
	 * chosen by the partner's major version.
	 */
	private Serializer getPreBuiltSerializer(byte vTag) {

		if (Trc.enabled(2))
			Trc.begin1(Trc.FINEST, Byte.valueOf(vTag), CLASS, "getPreBuiltSerializer(vTag)");

		Serializer r = null;
		switch (vTag) {

		case 112:
			r = StringSerializer.getInstance();
			break;
		// Arrays
		case 106:
			r = StringArraySerializer.getInstance();
			break;
		case 96:
			r = BooleanArraySerializer.getInstance();
			break;
		case 91:
			r = ByteArraySerializer.getInstance();
			break;
		case 105:
			r = ShortArraySerializer.getInstance();
			break;
		case 95:
			r = IntArraySerializer.getInstance();
			break;
		case 104:
			r = LongArraySerializer.getInstance();
			break;
		case 94:
			r = FloatArraySerializer.getInstance();
			break;
		case 93:
			r = DoubleArraySerializer.getInstance();
			break;
		case 92:
			r = CharArraySerializer.getInstance();
			break;
		case 101:
			r = JLBooleanArraySerializer.getInstance();
			break;
		case 97:
			r = JLByteArraySerializer.getInstance();
			break;
		case 103:
			r = JLShortArraySerializer.getInstance();
			break;
		case 107:
			r = JLIntegerArraySerializer.getInstance();
			break;
		case 102:
			r = JLLongArraySerializer.getInstance();
			break;
		case 100:
			r = JLFloatArraySerializer.getInstance();
			break;
		case 99:
			r = JLDoubleArraySerializer.getInstance();
			break;
		case 98:
			r = JLCharacterArraySerializer.getInstance();
			break;
		case -126:
			r = ObjectArraySerializer.getInstance();
			break;
		case -125:
			r = Object2DArraySerializer.getInstance();
			break;

		// Primitive Boxes
		case 89:
			r = BooleanSerializer.getInstance();
			break;
		case 64:
			r = ByteSerializer.getInstance();
			break;
		case 65:
			r = ShortSerializer.getInstance();
			break;
		case 67:
			r = IntegerSerializer.getInstance();
			break;
		case 70:
			r = LongSerializer.getInstance();
			break;
		case 68:
			r = FloatSerializer.getInstance();
			break;
		case 69:
			r = DoubleSerializer.getInstance();
			break;
		case 66:
			r = CharacterSerializer.getInstance();
			break;
		// Collections
		case 71:
			r = ArrayListSerializer.getInstance();
			break;
		case 86:
			r = LinkedHashSetSerializer.getInstance();
			break;
		case 72:
			r = VectorSerializer.getInstance();
			break;
		case 73:
			r = HashMapSerializer.getInstance();
			break;
		case 79:
			r = LinkedHashMapSerializer.getInstance();
			break;
		case 84:
			r = HashtableSerializer.getInstance();
			break;
		case 83:
			r = IdentityHashMapSerializer.getInstance();
			break;
		case 76:
			r = StackSerializer.getInstance();
			break;
		case 77:
			r = HashSetSerializer.getInstance();
			break;
		case 78:
			r = LinkedListSerializer.getInstance();
			break;
		case 80:
			r = BigIntegerSerializer.getInstance();
			break;
		case 81:
			r = BigDecimalSerializer.getInstance();
			break;
		case 82:
			r = EnumSerializer.getInstance();
			break;
		// java.util
		case 74:
			r = DateSerializer.getInstance();
			break;
		case 75:
			r = GregorianCalendarSerializer.getInstance();
			break;
		case 108:
			r = RandomSerializer.getInstance();
			break;
		case 109:
			r = RandomArraySerializer.getInstance();
			break;
		// java.sql
		case -124:
			r = TimestampSerializer.getInstance();
			break;
		case -123:
			r = SqlDateSerializer.getInstance(getPartnerMajor());
			break;
		case -122:
			r = TimeSerializer.getInstance(getPartnerMajor());
			break;
		default:
			break;
		}

		if (Trc.enabled(2))
			Trc.complete(Trc.FINEST, r, CLASS, "getPreBuiltSerializer(vTag)");

		return r;
	}

	/**
	 * Class-bound variant used by read_value(Class). With no type information the repository id
	 * comes from clas, and the class is looked up again only when the received id differs from the
	 * one clas would produce. The result is null, a cached value, a finished value, or a
	 * PendingReadMarker meaning the value handler must read the body.
	 */
	private Serializable fast_read_value_ludcl(Class clas, boolean validateEncoding) {
		byte tag = read_octet();

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read value tag " + Integer.toHexString(tag) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "fast_read_value_ludcl(Class):1120");

		PendingReadMarker all_is_well = new PendingReadMarker();

		// With validateEncoding set, tags 0 and 1 are abstract-interface discriminants rather than
		// value tags, so the value was not encoded as the reader expects.
		if (validateEncoding && ((tag == 0) || (tag == 1))) {
			StackTraceElement[] stackTraceElement = Thread.currentThread().getStackTrace();
			String stEleStr = "";
			for (int i = 0; i < 10; i++) {
				stEleStr = stEleStr + stackTraceElement[i].toString();
				stEleStr = stEleStr + "\n\t\t";
			}
			if ((stEleStr.contains("readObject"))) {

				MARSHAL e = new MARSHAL("Data inconsistent" + Integer.toHexString(tag) + " at offset 0x"
						+ Integer.toHexString(get_offset() - 1), 1229125879, CompletionStatus.COMPLETED_NO);
				Trc.ffdc(e, CLASS, "fast_read_value_ludcl(Class):1148");
				throw e;

			} else {
				MARSHAL e = new MARSHAL("Incompatibility between Stub and Tie 0x" + Integer.toHexString(tag)
						+ " at offset 0x" + Integer.toHexString(get_offset() - 1), 1229125878,
						CompletionStatus.COMPLETED_NO);
				Trc.ffdc(e, CLASS, "fast_read_value_ludcl(Class):1157");
				throw e;
			}

		}

		// Tags 113 and -1 return before an index is taken; every other value takes the next index
		// before its body is read, so nested values and indirections back to it line up with
		// valueCacheList.
		if (tag == 113)
			return null;

		if (tag == -1) {
			return readIndirection();
		}

		this.valueIndirection = ++this.valueIndirectionSequence;

		// The class name follows as a wide string; the latest user loader is pushed unless one is
		// already on the stack, and popLudcl tells read_value to pop it afterwards.
		if (tag == -127) {
			// must be a Custom Proxy
			this.repositoryIDString = "MPO:2.0";

			String className = read_wstring();

			try {

				all_is_well.popLudcl = true;

				if (null == peekLUDCL()) {
					pushLUDCL(latestUserDefinedLoader(), false);
				}

				this.valueClass = Util.loadClass(className, null, this.streamClassLoader);

				return all_is_well;
			} catch (ClassNotFoundException e) {
				this.valueClass = null;
				this.classNotFound = e;

				if (Trc.enabled())
					Trc.warn(e, CLASS, "fast_read_value_ludcl(Class):1186");

				// The failure is kept in classNotFound and raised as MARSHAL.
				throw new MARSHAL(e.getMessage());
			}
		}

		// No class is resolved for this tag; the marker leaves the whole body to the value
		// handler.
		if (tag == -128) {
			// must be a standard, Serializable Proxy
			this.repositoryIDString = "SPO:2.0";

			this.valueClass = null;

			return all_is_well;
		}
		Object valueToUse;

		Serializer s = null;
		try {
			// A prebuilt serializer reads the whole body here, with tag 82 needing readFromClass.
			// These values return before addToValueCache, so they take an index but are not put in
			// valueCacheList.
			s = getPreBuiltSerializer(tag);
			if (s != null) {
				if (s.isludclPushrequired()) {
					if (null == peekLUDCL()) { // do not even call latestUserDefinedLoader() if else
						pushLUDCL(latestUserDefinedLoader(), false);
					}
				}
				if (tag == 82) {
					valueToUse = (Serializable) ((EnumSerializer) s).readFromClass(this.encoderStream, null);

				} else {
					valueToUse = (Serializable) s.read(this.encoderStream, null, null);
				}

				return (Serializable) valueToUse;
			}
		} catch (java.io.IOException e2) {
			MARSHAL m = new MARSHAL(1229125875, CompletionStatus.COMPLETED_NO);

			m.initCause(e2);

			throw m;
		} finally {
			if (s != null && s.isludclPushrequired()) {
				popLUDCL();
			}
		}

		// The type-info octet carries the chunked flag, whether a codebase follows, and what form
		// of repository id follows.
		byte typeInfo = read_octet();

		String repid1 = null;
		// repid1 is the id clas would carry on the wire for this partner version, taken from the
		// cached ObjectStreamClass when its type matches.
		if (clas != null) {

			// reuse the last looked-up class descriptor when possible
			if ((currentOSC != null) && (currentOSC.getType() == clas)) {
				repid1 = currentOSC.getRepositoryId(false, getPartnerMajor(), getPartnerMinor());
			} else {
				currentOSC = ObjectStreamClass.lookup(clas, getPartnerMajor(), getPartnerMinor());
				repid1 = currentOSC.getRepositoryId(false, getPartnerMajor(), getPartnerMinor());
			}
		}
		// prevIsChunked keeps the enclosing value's chunked state before isChunked is set for this
		// value.
		this.prevIsChunked = this.isChunked;
		boolean savePrevChunked = this.isChunked;
		this.isChunked = RepositoryId.isChunkedEncoding(typeInfo);

		String codebase = null;

		if (RepositoryId.isCodeBasePresent(typeInfo)) {
			codebase = read_codebase_URL();
		}

		if (tag == 48)
			// same type as the previous value
			this.repositoryIDString = this.previousRepositoryIDString;
		else if (tag != 118) {
			// determine type information
			switch (RepositoryId.getTypeInfo(typeInfo)) {
			case 2: // SINGLE_REPID
				this.repositoryIDString = read_repositoryId();
				break;
			case 6: // LIST_REPID
				this.repositoryIDString = read_repositoryIds();
				break;
			case 0: // NO_TYPE_INFO
				if (clas != null) {
					this.repositoryIDString = repid1;
				} else
					throw new MARSHAL("Missing repId in RMI valuetype encoding", 1229125784,
							CompletionStatus.COMPLETED_NO);
				break;
			default:
				throw new MARSHAL("Undefined type information value in value_tag", 1229125785,
						CompletionStatus.COMPLETED_NO);
			}
		}

		// A Class value is read directly; tag 118 brought no repository id above.
		if (tag == 118) {
			valueToUse = readClass(this.valueIndirection);
		} else {
			// Ids with the kvalue prefix push the latest user loader when isJ9VM is set and mark
			// popLudcl, as custom proxies do.
			if (this.repositoryIDString.startsWith(RepositoryId.getKValuePrefix()) && isJ9VM) {

				all_is_well.popLudcl = true;
				if (null == peekLUDCL()) {
					pushLUDCL(latestUserDefinedLoader(), false);
				}
			}

			// make the Id class available and check its flavours

			RepositoryId id = RepositoryId.get(this.repositoryIDString);
			// valueClass starts as the expected class; the branches below replace it only for
			// proxies, for IDL types with no class, or when the received id differs from repid1.
			this.valueClass = clas;

			boolean skippingField = false; // only set to yes if CNF exception,
											// everything else shall remain the
											// same

			if (id.isProxy()) {

				// Proxy classes are built from the sender's description; a ClassNotFoundException
				// sets skippingField, so the marker is still returned rather than failing here.
				try {
					this.valueClass = loadProxyClass(this.repositoryIDString);
				} catch (Exception e) {
					this.valueClass = null;

					if (e instanceof ClassNotFoundException) {
						this.classNotFound = (ClassNotFoundException) e;

						skippingField = true;
					}

					if (Trc.enabled())
						Trc.warn(e, CLASS, "fast_read_value_ludcl(Class):1307");
				}

			} else if ((this.valueClass == null) && (id.isIDLType())) {
				readFactoryValue(this.valueIndirection, this.repositoryIDString, this.valueClass, codebase);
			} else if ((this.valueClass == null) || (!repid1.equals(this.repositoryIDString))) {

				try {
					if (tag == 48) {
						this.valueClass = this.previousValueClass;
						if (Trc.enabled(2))
							Trc.info(Trc.FINEST, "Using previousValueClass --> " + this.previousValueClass, CLASS,
									"fast_read_value_ludcl(Class):1322");
					} else
						this.valueClass = id.getClassFromType(this.valueClass, codebase, this.streamClassLoader,
								getPartnerMajor(), getPartnerMinor());
				} catch (ClassNotFoundException e) {
					// An unloadable class is recorded rather than thrown, so the check below
					// decides whether to fail.
					this.classNotFound = e;

					if (Trc.enabled())
						Trc.warn(e, CLASS, "fast_read_value_ludcl(Class):1332");
				}
			}

			// Values whose class is not an IDL entity, or that have no class, go to the value
			// handler: class and id are kept for tag 48, and a recorded class-not-found fails here
			// unless it came from the proxy lookup.
			if (!isIDLEntityType(valueClass)) {

				this.previousValueClass = this.valueClass;
				this.previousRepositoryIDString = this.repositoryIDString;
				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "setting previousValueClass --> " + this.valueClass, CLASS,
							"fast_read_value_ludcl(Class):1347");

				if ((this.classNotFound != null) && (skippingField == false)) {
					// read_value never sees a marker when this throws, so the loader pushed above
					// is popped here.
					if (all_is_well.popLudcl && isJ9VM) {
						popLUDCL();
					}

					Trc.ffdc(this.classNotFound, CLASS, "fast_read_value_ludcl(Class):1354");

					MARSHAL marshalException = new MARSHAL("Unable to read value from underlying bridge : "
							+ "ClassNotFoundException " + this.classNotFound.getMessage(), 1229125786,
							CompletionStatus.COMPLETED_MAYBE);
					marshalException.initCause(this.classNotFound);
					throw marshalException;
				} else {
					return all_is_well;
				}
			}

			// IDL entity classes are read in full by readIDLValue and cached, which also clears
			// classNotFound.
			valueToUse = readIDLValue(this.valueIndirection, this.repositoryIDString, this.valueClass, codebase);

			this.classNotFound = null;
		}

		addToValueCache(valueToUse);
		return (Serializable) valueToUse;
	}

	/**
	 * A null class is never an IDL entity; otherwise the answer comes from the cached
	 * ObjectStreamClass, which is looked up anew and cached when its type differs.
	 */
	private boolean isIDLEntityType(Class valueClass2) {
		if (null==valueClass2) return false;
		if ((currentOSC != null)&& //if previously encoded as null, do not do lookup again.
		    (currentOSC.getType() == valueClass2)) {
				return 	currentOSC.isIDLEntity();	}
		currentOSC = ObjectStreamClass.lookup(valueClass2, getPartnerMajor(), getPartnerMinor());
		return currentOSC.isIDLEntity();
	}

	/**
	 * Same flow as the class-bound variant but with no expected class: with no type information
	 * the id comes from RepositoryId.createForAnyType(null), and the class is always looked up
	 * from the id unless tag 48 reuses the last one. readAndSkipFields calls this with
	 * validateEncoding false.
	 */
	private Serializable fast_read_value_ludcl(boolean validateEncoding) {

		byte tag = read_octet();

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read value tag " + Integer.toHexString(tag) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "fast_read_value_ludcl:1392");

		PendingReadMarker all_is_well = new PendingReadMarker();

		if (tag == 113)
			return null;

		if (tag == -1)
			return readIndirection();

		if (validateEncoding && ((tag == 0) || (tag == 1))) {
			StackTraceElement[] stackTraceElement = Thread.currentThread().getStackTrace();
			String stEleStr = "";
			for (int i = 0; i < 10; i++) {
				stEleStr = stEleStr + stackTraceElement[i].toString();
				stEleStr = stEleStr + "\n\t\t";
			}
			if ((stEleStr.contains("readObject"))) {

				MARSHAL e = new MARSHAL("Data inconsistent" + Integer.toHexString(tag) + " at offset 0x"
						+ Integer.toHexString(get_offset() - 1), 1229125879, CompletionStatus.COMPLETED_NO);
				Trc.ffdc(e, CLASS, "fast_read_value_ludcl:1428");
				throw e;

			} else {
				MARSHAL e = new MARSHAL("Incompatibility between Stub and Tie 0x" + Integer.toHexString(tag)
						+ " at offset 0x" + Integer.toHexString(get_offset() - 1), 1229125878,
						CompletionStatus.COMPLETED_NO);
				Trc.ffdc(e, CLASS, "fast_read_value_ludcl:1438");
				throw e;
			}
		}

		// The new index is taken only after the tag 0/1 check, so a rejected tag does not use up
		// an index.
		this.valueIndirection = ++this.valueIndirectionSequence;

		if (tag == -127) {
			// must be a Custom Proxy
			this.repositoryIDString = "MPO:2.0";

			String className = read_wstring();

			try {
				all_is_well.popLudcl = true;

				if (null == peekLUDCL()) {
					pushLUDCL(latestUserDefinedLoader(), false);
				}

				this.valueClass = Util.loadClass(className, null, this.streamClassLoader);

				return all_is_well;

			} catch (ClassNotFoundException e) {
				this.valueClass = null;
				this.classNotFound = e;

				if (Trc.enabled())
					Trc.warn(e, CLASS, "fast_read_value_ludcl:1460");

				throw new MARSHAL(e.getMessage());
			}
		}

		if (tag == -128) {
			// must be a standard, Serializable Proxy
			this.repositoryIDString = "SPO:2.0";

			this.valueClass = null;

			return all_is_well;
		}

		Object valueToUse;

		Serializer s = null;
		try {
			s = getPreBuiltSerializer(tag);
			if (s != null) {
				if (s.isludclPushrequired()) {
					if (null == peekLUDCL()) { // do not even call
												// latestUserDefinedLoader()
												// if else
						pushLUDCL(latestUserDefinedLoader(), false);
					}
				}
				if (tag == 82) {
					valueToUse = (Serializable) ((EnumSerializer) s).readFromClass(this.encoderStream, null);

				} else {
					valueToUse = (Serializable) s.read(this.encoderStream, null, null);
				}

				return (Serializable) valueToUse;
			}
		} catch (java.io.IOException e2) {
			MARSHAL m = new MARSHAL(1229125875, CompletionStatus.COMPLETED_NO);

			m.initCause(e2);

			throw m;
		} finally {
			if (s != null && s.isludclPushrequired()) {
				popLUDCL();
			}
		}

		byte typeInfo = read_octet();

		this.prevIsChunked = this.isChunked;
		boolean savePrevChunked = this.isChunked;
		this.isChunked = RepositoryId.isChunkedEncoding(typeInfo);

		String codebase = null;

		if (RepositoryId.isCodeBasePresent(typeInfo)) {
			codebase = read_codebase_URL();
		}

		if (tag == 48)
			this.repositoryIDString = this.previousRepositoryIDString;
		else if (tag != 118) {
			// determine type information
			switch (RepositoryId.getTypeInfo(typeInfo)) {
			case 2: // SINGLE_REPID
				this.repositoryIDString = read_repositoryId();
				break;
			case 6: // LIST_REPID
				this.repositoryIDString = read_repositoryIds();
				break;
			case 0: // NO_TYPE_INFO
				this.repositoryIDString = RepositoryId.createForAnyType(null);
				break;
			default:
				throw new MARSHAL("Undefined type information value in value_tag 0x" + Integer.toHexString(typeInfo),
						1229125789, CompletionStatus.COMPLETED_NO);
			}
		}

		if (tag == 118) {
			valueToUse = readClass(this.valueIndirection);
		} else {

			if (this.repositoryIDString.startsWith(RepositoryId.getKValuePrefix()) && isJ9VM) {
				all_is_well.popLudcl = true;

				if (null == peekLUDCL()) {
					pushLUDCL(latestUserDefinedLoader(), false);
				}
			}

			// make the Id class available and check its flavours

			RepositoryId id = RepositoryId.get(this.repositoryIDString);

			boolean skippingField = false; // only set to yes if CNF exception,
											// everything else shall remain the
											// same

			if (id.isProxy()) {
				try {
					this.valueClass = loadProxyClass(this.repositoryIDString);
				} catch (Exception e) {
					if (Trc.enabled())
						Trc.warn(e, CLASS, "fast_read_value_ludcl:1550");

					this.valueClass = null;

					if (e instanceof ClassNotFoundException) {
						this.classNotFound = (ClassNotFoundException) e;

						skippingField = true;
					}
				}

			} else {
				try {
					if (tag == 48) {
						this.valueClass = this.previousValueClass;
						if (Trc.enabled(2))
							Trc.info(Trc.FINEST, "Using previousValueClass --> " + this.previousValueClass, CLASS,
									"fast_read_value_ludcl:1564");
					} else
						this.valueClass = id.getClassFromType(codebase, this.streamClassLoader);
				} catch (ClassNotFoundException e) {
					this.valueClass = null;
					this.classNotFound = e;

					if (Trc.enabled())
						Trc.warn(e, CLASS, "fast_read_value_ludcl:1574");
				}
			}
			// A value goes to the value handler only when neither its class nor its id is an IDL
			// type; otherwise readIDLValue reads it here.
			if (!isIDLEntityType(valueClass) && !id.isIDLType()) {
				this.previousValueClass = this.valueClass;
				this.previousRepositoryIDString = this.repositoryIDString;

				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "setting previousValueClass --> " + this.valueClass, CLASS,
							"fast_read_value_ludcl:1587");

				if ((this.classNotFound != null) && (skippingField == false)) {
					if (all_is_well.popLudcl && isJ9VM) {
						popLUDCL();
					}

					Trc.ffdc(this.classNotFound, CLASS, "fast_read_value_ludcl:1594");

					MARSHAL marshalException = new MARSHAL("Unable to read value from underlying bridge : "
							+ "ClassNotFoundException " + this.classNotFound.getMessage(), 1229125786,
							CompletionStatus.COMPLETED_MAYBE);
					marshalException.initCause(this.classNotFound);
					throw marshalException;
				} else {
					// markers are not cached
					return all_is_well;
				}
			}

			valueToUse = readIDLValue(this.valueIndirection, this.repositoryIDString, this.valueClass, codebase);

			this.classNotFound = null;
		}

		addToValueCache(valueToUse);
		return (Serializable) valueToUse;
	}

	/**
	 * Like fast_read_value_ludcl(false) but without loader pushes or the tag 0/1 check; a pending
	 * value returns the shared PENDING_READ marker, so no loader pop is ever requested.
	 */
	public Serializable fast_read_value() {
		byte tag = read_octet();

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read value tag " + Integer.toHexString(tag) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "fast_read_value:1625");

		if (tag == 113)
			return null;

		if (tag == -1)
			return readIndirection();

		this.valueIndirection = ++this.valueIndirectionSequence;

		if (tag == -127) {
			// must be a Custom Proxy
			this.repositoryIDString = "MPO:2.0";

			String className = read_wstring();

			try {
				this.valueClass = Util.loadClass(className, null, this.streamClassLoader);
			} catch (ClassNotFoundException e) {
				this.valueClass = null;
				this.classNotFound = e;

				if (Trc.enabled())
					Trc.warn(e, CLASS, "fast_read_value:1647");

				throw new MARSHAL(e.getMessage());
			}

			return DataValueReader.PENDING_READ;
		}

		if (tag == -128) {
			// must be a standard, Serializable Proxy
			this.repositoryIDString = "SPO:2.0";

			this.valueClass = null;

			return DataValueReader.PENDING_READ;
		}
		Object valueToUse;

		Serializer s = null;
		try {
			s = getPreBuiltSerializer(tag);
			if (s != null) {
				if (tag == 82)
					valueToUse = (Serializable) ((EnumSerializer) s).readFromClass(this.encoderStream, null);
				else
					valueToUse = (Serializable) s.read(this.encoderStream, null, null);

				return (Serializable) valueToUse;
			}
		} catch (java.io.IOException e2) {
			MARSHAL m = new MARSHAL(1229125875, CompletionStatus.COMPLETED_NO);

			m.initCause(e2);

			throw m;
		}

		byte typeInfo = read_octet();

		this.prevIsChunked = this.isChunked;
		boolean savePrevChunked = this.isChunked;
		this.isChunked = RepositoryId.isChunkedEncoding(typeInfo);

		String codebase = null;

		if (RepositoryId.isCodeBasePresent(typeInfo)) {
			codebase = read_codebase_URL();
		}

		if (tag == 48)
			this.repositoryIDString = this.previousRepositoryIDString;
		else if (tag != 118) {
			// determine type information
			switch (RepositoryId.getTypeInfo(typeInfo)) {
			case 2: // SINGLE_REPID
				this.repositoryIDString = read_repositoryId();
				break;
			case 6: // LIST_REPID
				this.repositoryIDString = read_repositoryIds();
				break;
			case 0: // NO_TYPE_INFO
				this.repositoryIDString = RepositoryId.createForAnyType(null);
				break;
			default:
				throw new MARSHAL("Undefined type information value in value_tag 0x" + Integer.toHexString(typeInfo),
						1229125789, CompletionStatus.COMPLETED_NO);
			}
		}

		if (tag == 118) {
			valueToUse = readClass(this.valueIndirection);
		} else {
			// make the Id class available and check its flavours

			RepositoryId id = RepositoryId.get(this.repositoryIDString);

			boolean skippingField = false; // only set to yes if CNF exception,
											// everything else shall remain the
											// same

			if (id.isProxy()) {
				try {
					this.valueClass = loadProxyClass(this.repositoryIDString);
				} catch (Exception e) {
					if (Trc.enabled())
						Trc.warn(e, CLASS, "fast_read_value:1721");

					this.valueClass = null;

					if (e instanceof ClassNotFoundException) {
						this.classNotFound = (ClassNotFoundException) e;

						skippingField = true;
					}
				}

			} else {
				try {
					if (tag == 48) {
						this.valueClass = this.previousValueClass;
						if (Trc.enabled(2))
							Trc.info(Trc.FINEST, "Using previousValueClass --> " + this.previousValueClass, CLASS,
									"fast_read_value:1735");
					} else
						this.valueClass = id.getClassFromType(codebase, this.streamClassLoader);
				} catch (ClassNotFoundException e) {
					this.valueClass = null;
					this.classNotFound = e;

					if (Trc.enabled())
						Trc.warn(e, CLASS, "fast_read_value:1755");
				}
			}

			// As in fast_read_value_ludcl, only values that are not IDL types are left to the
			// caller via PENDING_READ.
			if (!isIDLEntityType(valueClass) && !id.isIDLType()) {
				this.previousValueClass = this.valueClass;
				this.previousRepositoryIDString = this.repositoryIDString;

				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "setting previousValueClass --> " + this.valueClass, CLASS,
							"fast_read_value:1769");

				if ((this.classNotFound != null) && (skippingField == false)) {
					Trc.ffdc(this.classNotFound, CLASS, "fast_read_value:1773");

					MARSHAL marshalException = new MARSHAL("Unable to read value from underlying bridge : "
							+ "ClassNotFoundException " + this.classNotFound.getMessage(), 1229125786,
							CompletionStatus.COMPLETED_MAYBE);
					marshalException.initCause(this.classNotFound);
					throw marshalException;
				} else {
					return DataValueReader.PENDING_READ;
				}
			}

			valueToUse = readIDLValue(this.valueIndirection, this.repositoryIDString, this.valueClass, codebase);

			this.classNotFound = null;
		}

		addToValueCache(valueToUse);
		return (Serializable) valueToUse;
	}

	public void addToValueCache(Object value) {
		// Caches under the current valueIndirection, so it must run before a nested read moves
		// that index.
		addToValueCache(this.valueIndirection, value);
	}

	/**
	 * Null values are never cached. An index inside the list overwrites, one past the end appends,
	 * and a larger index pads with PENDING_READ first. Example: with 3 entries and index 5,
	 * PENDING_READ goes in at 3 and 4 and the value lands at 5.
	 */
	public void addToValueCache(int anIndex, Object value) {
		if (null != value) {
			int sz = this.valueCacheList.size();
			if (anIndex < sz)
				this.valueCacheList.set(anIndex, value);
			else if (anIndex == sz)
				this.valueCacheList.add(value);
			else {// fill the gap with pending markers
				for (int i = 0; i < anIndex - sz; i++) {
					this.valueCacheList.add(PENDING_READ);
				}
				this.valueCacheList.add(value);
			}
			if (Trc.enabled(2)) {
				String clzname = value.getClass().getName();
				String outmsg = (anIndex < sz) ? (" Resetting value of clz --> " + clzname)
						: (" adding value of clz --> " + clzname);

				Trc.info(Trc.FINEST, outmsg + " at location " + Integer.toHexString(anIndex), CLASS,
						"addToValueCache:1826");
			}
		}
	}

	public int getValueIndirection() {
		return this.valueIndirection;
	}

	public void setValueIndirection(int index) {
		this.valueIndirection = index;
	}

	public void post_fast_read_value(boolean clz) {
	}

	public void post_fast_read_value2(boolean needs_dispose) {
	}

	public Object fast_read_abstract_interface() {
		return fast_read_abstract_interface(null);
	}

	/**
	 * The discriminant is read as a boolean, so any nonzero octet means an object reference,
	 * whereas read_abstract_interface accepts only 0 and 1.
	 */
	public Object fast_read_abstract_interface(Class clz) {
		if (read_boolean()) {

			return read_Object(clz);
		} else {
			return fast_read_value();
		}
	}

	/**
	 * Class-bound form of fast_read_value: clas supplies a missing repository id and spares a
	 * class lookup when ids match, as in fast_read_value_ludcl(Class, boolean), but with no loader
	 * pushes or tag 0/1 check.
	 */
	public Serializable fast_read_value(Class clas) {

		byte tag = read_octet();

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read value tag " + Integer.toHexString(tag) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "fast_read_value:1906");

		if (tag == 113)
			return null;

		if (tag == -1)
			return readIndirection();

		this.valueIndirection = ++this.valueIndirectionSequence;

		if (tag == -127) {
			// must be a Custom Proxy
			this.repositoryIDString = "MPO:2.0";

			String className = read_wstring();

			try {
				this.valueClass = Util.loadClass(className, null, this.streamClassLoader);
			} catch (ClassNotFoundException e) {
				this.valueClass = null;
				this.classNotFound = e;

				if (Trc.enabled())
					Trc.warn(e, CLASS, "fast_read_value:1929");

				throw new MARSHAL(e.getMessage());
			}

			return DataValueReader.PENDING_READ;
		}

		if (tag == -128) {
			// must be a standard, Serializable Proxy
			this.repositoryIDString = "SPO:2.0";

			this.valueClass = null;

			return DataValueReader.PENDING_READ;
		}
		Object valueToUse;

		Serializer s = null;
		try {
			s = getPreBuiltSerializer(tag);
			if (s != null) {
				if (tag == 82)
					valueToUse = (Serializable) ((EnumSerializer) s).readFromClass(this.encoderStream, null);
				else
					valueToUse = (Serializable) s.read(this.encoderStream, null, null);

				return (Serializable) valueToUse;
			}
		} catch (java.io.IOException e2) {
			MARSHAL m = new MARSHAL(1229125875, CompletionStatus.COMPLETED_NO);

			m.initCause(e2);

			throw m;
		}

		byte typeInfo = read_octet();

		String repid1 = null;
		if (clas != null) {
			// reuse the last looked-up class descriptor when possible
			if ((currentOSC != null) && (currentOSC.getType() == clas)) {
				repid1 = currentOSC.getRepositoryId(false, getPartnerMajor(), getPartnerMinor());
			} else {
				currentOSC = ObjectStreamClass.lookup(clas, getPartnerMajor(), getPartnerMinor());
				repid1 = currentOSC.getRepositoryId(false, getPartnerMajor(), getPartnerMinor());
			}
		}

		this.prevIsChunked = this.isChunked;
		boolean savePrevChunked = this.isChunked;
		this.isChunked = RepositoryId.isChunkedEncoding(typeInfo);

		String codebase = null;

		if (RepositoryId.isCodeBasePresent(typeInfo)) {
			codebase = read_codebase_URL();
		}

		if (tag == 48)
			this.repositoryIDString = this.previousRepositoryIDString;
		else if (tag != 118) {
			// determine type information
			switch (RepositoryId.getTypeInfo(typeInfo)) {
			case 2: // SINGLE_REPID
				this.repositoryIDString = read_repositoryId();
				break;
			case 6: // LIST_REPID
				this.repositoryIDString = read_repositoryIds();
				break;
			case 0: // NO_TYPE_INFO
				if (clas != null) {
					this.repositoryIDString = repid1;
				} else
					throw new MARSHAL("Missing repId in RMI valuetype encoding", 1229125784,
							CompletionStatus.COMPLETED_NO);
				break;
			default:
				throw new MARSHAL("Undefined type information value in value_tag", 1229125785,
						CompletionStatus.COMPLETED_NO);
			}
		}

		if (tag == 118) {
			valueToUse = readClass(this.valueIndirection);
		} else {
			// make the Id class available and check its flavours

			RepositoryId id = RepositoryId.get(this.repositoryIDString);
			this.valueClass = clas;

			boolean skippingField = false; // only set to yes if CNF exception,
											// everything else shall remain the
											// same

			if (id.isProxy()) {

				try {
					this.valueClass = loadProxyClass(this.repositoryIDString);
				} catch (Exception e) {
					this.valueClass = null;

					if (e instanceof ClassNotFoundException) {
						this.classNotFound = (ClassNotFoundException) e;

						skippingField = true;
					}

					if (Trc.enabled())
						Trc.warn(e, CLASS, "fast_read_value:2036");
				}

			} else if ((this.valueClass == null) && (id.isIDLType())) {
				readFactoryValue(this.valueIndirection, this.repositoryIDString, this.valueClass, codebase);
			} else if ((this.valueClass == null) || (!repid1.equals(this.repositoryIDString))) {

				try {
					if (tag == 48) {
						this.valueClass = this.previousValueClass;
						if (Trc.enabled(2))
							Trc.info(Trc.FINEST, "using previousValueClass --> " + this.previousValueClass, CLASS,
									"fast_read_value:2050");
					} else
						this.valueClass = id.getClassFromType(this.valueClass, codebase, this.streamClassLoader,
								getPartnerMajor(), getPartnerMinor());
				} catch (ClassNotFoundException e) {
					this.classNotFound = e;

					if (Trc.enabled())
						Trc.warn(e, CLASS, "fast_read_value:2073");
				}
			}

			if (!isIDLEntityType(valueClass)) {

				this.previousValueClass = this.valueClass;
				this.previousRepositoryIDString = this.repositoryIDString;
				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "setting previousValueClass --> " + this.valueClass, CLASS,
							"fast_read_value:2089");

				if ((this.classNotFound != null) && (skippingField == false)) {
					Trc.ffdc(this.classNotFound, CLASS, "fast_read_value:2093");

					MARSHAL marshalException = new MARSHAL("Unable to read value from underlying bridge : "
							+ "ClassNotFoundException " + this.classNotFound.getMessage(), 1229125786,
							CompletionStatus.COMPLETED_MAYBE);
					marshalException.initCause(this.classNotFound);
					throw marshalException;
				} else {
					return DataValueReader.PENDING_READ;
				}
			}

			valueToUse = readIDLValue(this.valueIndirection, this.repositoryIDString, this.valueClass, codebase);

			this.classNotFound = null;
		}

		addToValueCache(valueToUse);
		return (Serializable) valueToUse;
	}

	/**
	 * Same two-stage read as read_value(), through the class-bound fast_read_value_ludcl. The
	 * loader pop sits in an inner finally so it runs before the handler goes back to the pool; a
	 * result not assignable to valueType is only logged and still returned.
	 */
	public Serializable read_value(Class valueType) {
		if (Trc.enabled(2))
			Trc.begin1(Trc.FINEST, valueType, CLASS, "read_value:2112");

		Object valueToUse = null;

		boolean resetLudcl = false;

		try {
			this.readValueCounter++;
			valueToUse = fast_read_value_ludcl(valueType, true);
			if ((valueToUse != null) && (valueToUse.getClass() == DataValueReader.PendingReadMarker.class)) {
				
				resetLudcl = ((DataValueReader.PendingReadMarker) valueToUse).popLudcl;

				try {
					int saveValueIndirection = this.valueIndirection;
					boolean savePrevIsChunked = this.prevIsChunked;
					if (this.valueHandler == null)
						this.valueHandler = ValueHandlerPool.getValueHandler();

					try {
						valueToUse = this.valueHandler.readValue(this.encoderStream, this.valueIndirection,
								this.valueClass, this.repositoryIDString, null);
					} catch (CancelRequestException e) {
						throw e;
					} catch (NO_IMPLEMENT nI) {

						Trc.ffdc(nI, CLASS, "read_value:2141");

						if (this.classNotFound != null) {
							nI.initCause(this.classNotFound);
							this.classNotFound = null;
						}

						throw nI;
					} catch (Exception e) {
						Trc.ffdc(e, CLASS, "read_value:2148");

						MARSHAL marshalException = 
							new MARSHAL("Unable to read value from underlying bridge : "
													+ e.getMessage(), 1229125786,
											CompletionStatus.COMPLETED_NO);
						marshalException.initCause(e);
						throw marshalException;
					} catch (OutOfMemoryError e) {
						Trc.ffdc(e.toString(), CLASS, "read_value:2156");

						NO_MEMORY nO = new NO_MEMORY(
								"Unable to read value from underlying bridge : " + e.getMessage(), 1229126018,
								CompletionStatus.COMPLETED_NO);
						nO.initCause(e);
						throw nO;
					} catch (Error e) {
						Trc.ffdc(e.toString(), CLASS, "read_value:2164");

						MARSHAL marshalException = new MARSHAL(
								"Unable to read value from underlying bridge : " + e.getMessage(), 1229125787,
								CompletionStatus.COMPLETED_NO);
						marshalException.initCause(e);

						throw marshalException;
					} 

					this.valueIndirection = saveValueIndirection;
					addToValueCache(valueToUse);
				} finally {
					if (resetLudcl && isJ9VM) {
						popLUDCL(); // do not need to use the return value
					}

				}
			}
		} finally {
			this.readValueCounter--;

			if (0 == this.readValueCounter) {

				if (null != this.valueHandler) {
					ValueHandlerPool.returnValueHandler(this.valueHandler);
					this.valueHandler = null;
				}
			}

		}

		if ((valueToUse != null) && (valueType != null) && (!valueType.isAssignableFrom(valueToUse.getClass()))) {
			Trc.ffdc(
					"returning " + valueToUse.getClass().getName() + ", CL:" + valueToUse.getClass().getClassLoader()
							+ " is not assignable to:" + valueType.getName() + ", CL:" + valueType.getClassLoader(),
					CLASS, "read_value:2199");

		}

		if (Trc.enabled(2))
			Trc.complete(Trc.FINEST, (valueToUse == null ? null : valueToUse.getClass().getName()), CLASS,
					"read_value:2204");

		return (Serializable) valueToUse;
	}

	/**
	 * Reads a boxed value through a helper. Prebuilt serializer tags are decoded directly;
	 * otherwise the helper reads the body, swapped for one found by the incoming repository id
	 * when that id differs from factory.get_id().
	 */
	public Serializable read_value(BoxedValueHelper factory) {
		byte tag = read_octet();

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read value tag " + Integer.toHexString(tag) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "read_value(BoxedValueHelper factory):2214");

		if (tag == 113)
			return null;

		if (tag == -1) {
			return readIndirection();
		}
		
		this.valueIndirection = ++this.valueIndirectionSequence;

		Serializable valueToUse;

		Serializer s = null;
		try {
			s = getPreBuiltSerializer(tag);
			if (s != null) {
				if (tag == 82)
					valueToUse = (Serializable) ((EnumSerializer) s).readFromClass(this.encoderStream, null);
				else
					valueToUse = (Serializable) s.read(this.encoderStream, null, null);

				return valueToUse;
			}
		} catch (java.io.IOException e2) {
			MARSHAL m = new MARSHAL(1229125875, CompletionStatus.COMPLETED_NO);

			m.initCause(e2);

			throw m;
		}

		byte typeInfo = read_octet();

		boolean savePrevChunked = this.isChunked;
		this.isChunked = RepositoryId.isChunkedEncoding(typeInfo);

		String codebase = null;
		if (RepositoryId.isCodeBasePresent(typeInfo))
			codebase = read_codebase_URL();

		// if type information is present, check whether the helper matches it
		if (RepositoryId.getTypeInfo(typeInfo) != 0) {
			String incomingRepId = null;
			switch (RepositoryId.getTypeInfo(typeInfo)) {
			case 2:
				incomingRepId = read_repositoryId();
				break;
			case 6:
				incomingRepId = read_repositoryIds();
				break;
			default:
				throw new MARSHAL(	"Undefined type information value in value_tag 0x"
										+ Integer.toHexString(typeInfo), 1229125788,
										CompletionStatus.COMPLETED_NO);
			}

			// now check to see whether the ids match. If not we'll need a
			// different helper.
			if (!incomingRepId.equals(factory.get_id())) {
				factory = Utility.getHelper(null, codebase, incomingRepId);
			}

		}

		// read the value using the appropriate helper
		valueToUse = factory.read_value(this.encoderStream);

		addToValueCache(valueToUse);
		return (Serializable) valueToUse;
	}

	/**
	 * Caches the given instance under the current valueIndirection before filling it, so an
	 * indirection met while reading its state resolves to this object. Only StreamableValue and
	 * CustomValue instances are filled; any other value is returned unchanged.
	 */
	public Serializable read_value(Serializable value) {

		addToValueCache(value);
		if (value instanceof StreamableValue)
			((StreamableValue) value)._read(this.encoderStream);
		else if (value instanceof CustomValue)
			((CustomValue) value).unmarshal(this);

		return value;
	}

	/**
	 * Reads a value whose body always comes from the factory for the repository id. The id is the
	 * previous one for tag 48, read from the stream when type information is present, or
	 * repository_id when none is sent; the result is not added to valueCacheList here.
	 */
	public Serializable read_value(String repository_id) {
		if (Trc.enabled(2)) {
			Trc.begin1(Trc.FINEST, repository_id, CLASS, "read_value:2309");
		}

		byte tag = read_octet();

		if (tag == 113) {
			if (Trc.enabled(2)) {
				Trc.complete(Trc.FINEST, repository_id, CLASS, "read_value:2313");
			}
			return null;
		}

		if (tag == -1) {
			Serializable valueToUse = readIndirection();
			if (Trc.enabled(2)) {
				Trc.complete(Trc.FINEST, repository_id, CLASS, "read_value:2320");
			}
			return valueToUse;
		}

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read value tag " + Integer.toHexString(tag) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "read_value:2326");

		byte typeInfo = read_octet();
		// The index is taken after the type-info octet here, but still before any nested value is
		// read.
		this.valueIndirection = ++this.valueIndirectionSequence;

		boolean savePrevChunked = this.isChunked;
		this.isChunked = RepositoryId.isChunkedEncoding(typeInfo);

		String codebase = null;
		if (RepositoryId.isCodeBasePresent(typeInfo))
			codebase = read_codebase_URL();

		String receivedRepId = null;
		if (tag == 48)
			receivedRepId = this.previousRepositoryIDString;
			
		else if (tag != 118) { // tag 118 (Class) carries no repository id here
			switch (RepositoryId.getTypeInfo(typeInfo)) {
			case 2:
				receivedRepId = read_repositoryId();
				break;
			case 6:
				receivedRepId = read_repositoryIds();
				break;
			case 0:
				receivedRepId = repository_id;
				break;
			default:
				throw new MARSHAL("Undefined type information value in value_tag0x"
										+ Integer.toHexString(typeInfo), 1229125781,
											CompletionStatus.COMPLETED_NO);
			}
		}

		// Kept so a later tag 48 reuses this id.
		this.previousRepositoryIDString = receivedRepId;

		Object valueToUse = readFactoryValue(this.valueIndirection, receivedRepId, null, codebase);
		if (Trc.enabled(2)) {
			Trc.complete(Trc.FINEST, repository_id, CLASS, "read_value:2364");
		}

		return (Serializable) valueToUse;
	}

	/**
	 * CDR strings carry a 4-byte length that counts the trailing null, which is read and dropped.
	 * Example: length 6 gives 5 data bytes then one terminator octet; length 0 returns an empty
	 * array without reading further.
	 */
	public final byte[] readBytesForStringInCDR() {
		int length = read_long();

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read string length " + Integer.toHexString(length) + " index_hex "
					+ Integer.toHexString(get_offset() - 4), CLASS, "readBytesForStringInCDR:2374");

		checkLength(length);

		if (0 == length)
			return EMPTY_BYTE_ARRAY;

		byte[] data = readOctets(length - 1); // skip null terminator

		read_octet();

		return data;
	}

	/**
	 * Varint form of the same layout; with isRepID true a length of -1 returns null so the caller
	 * can read an indirection index instead.
	 */
	public final byte[] readBytesForString(boolean isRepID) {
		int length = read_longInVarint();

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read string length " + Integer.toHexString(length) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "readBytesForString:2404");

		if ((isRepID) && (length == -1))
			return null;

		checkLength(length);

		if (0 == length)
			return EMPTY_BYTE_ARRAY;

		byte[] data = readOctets(length - 1); // minus null terminator

		read_octet();

		return data;
	}

	public final byte[] readClassName(boolean isClassName) {
		int length = read_longInVarint();
		// Lengths over 128000 fail before any array is allocated; negatives other than -1 fail in
		// checkLength.
		if (length > 128000) {
			MARSHAL mex = new MARSHAL("Trying to allocate byte array with length = " + length, 1229125879,
					CompletionStatus.COMPLETED_NO);
			Trc.ffdc(mex, CLASS, "readClassName:2444");
			throw mex;
		}

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read string length " + Integer.toHexString(length) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "readClassName 2450");

		if ((isClassName) && (length == -1))
			return null;

		checkLength(length);

		if (0 == length)
			return EMPTY_BYTE_ARRAY;

		byte[] data = readOctets(length - 1); // minus null terminator

		read_octet();

		return data;
	}

	private void checkLength(int length) {
		if (length < 0)
			throw new MARSHAL("Invalid length " + length, 1229125879, CompletionStatus.COMPLETED_NO);
	}

	/**
	 * Reads length bytes in steps, starting with an array of at most 4096 bytes and doubling it,
	 * capped at length, only as data arrives, so a large declared length is not allocated up
	 * front. Example: length 10000 reads 4096, grows to 8192 and reads 4096, then grows to 10000
	 * and reads 1808.
	 */
	private byte[] readOctets(int length) {
		byte[] data = new byte[Math.min(length, 4096)];
		int read = 0;
		while (read < length) {
			if (read == data.length)
				data = Arrays.copyOf(data, (int) Math.min((long) length, 2L * data.length));
			int count = data.length - read;
			read_octet_array(data, read, count);
			read += count;
		}
		return data;
	}

	/**
	 * Reads a Class value and restores valueIndirection, which nested reads may have moved, so the
	 * caller caches under the right index.
	 */
	private Class readClass(int saveIndirectionValue) {

		Class valueToUse = null;

		valueToUse = Utility.readClassValue(this.encoderStream);

		this.valueIndirection = saveIndirectionValue;
		return valueToUse;
	}

	/**
	 * Finds a value factory from class, codebase and repository id and lets it read the body;
	 * valueIndirection is restored afterwards for the caller's caching.
	 */
	private Object readFactoryValue(int saveIndirectionValue, String saveRepositoryIDString, Class saveValueClass,
			String codebase) {
		Object valueToUse = null;
		valueToUse = 
				Utility.getFactory(saveValueClass, codebase, this.orb, saveRepositoryIDString).read_value(this.encoderStream);

		this.valueIndirection = saveIndirectionValue;
		return valueToUse;
	}

	/**
	 * Parameter list of the static read(InputStream) method looked up on helper classes.
	 */
	private static final Class[] argTypes = { InputStream.class };
	private static final long serialVersionUID = 0L;

	/**
	 * Reads an IDL entity through the static read(InputStream) of the class named by appending
	 * Helper to saveValueClass's name, loaded with that class's loader. The method lookup runs in
	 * a privileged block; each failure becomes MARSHAL with the thrown exception as cause, except
	 * ThreadDeath, which is rethrown as is.
	 */
	private Object readBoxedIDLEntity(Class saveValueClass, String codebase) {
		try {
			final Class clas = saveValueClass;
			ClassLoader classLoader = (clas == null) ? null : clas.getClassLoader();
			final Class helperClas = Utility.loadClassForClass(clas.getName() + "Helper", codebase, classLoader, clas,
					classLoader);

			Method helperExtraction = (Method) AccessController.doPrivileged(new PrivilegedExceptionAction() {
				public Object run() throws NoSuchMethodException {
					return helperClas.getMethod("read", argTypes);
				}
			});

			Object valueToUse = helperExtraction.invoke(null, this.encoderStream);
			return valueToUse;
		} catch (ClassNotFoundException cnfe) {
			Trc.ffdc(cnfe, CLASS, "readBoxedIDLEntity:2527");

			MARSHAL marshalException = new MARSHAL(cnfe.getMessage(), 1229125790, CompletionStatus.COMPLETED_NO);
			marshalException.initCause(cnfe);
			throw marshalException;
		} catch (PrivilegedActionException pae) {
			// The privileged action can only fail with NoSuchMethodException, which is unwrapped
			// and reported.
			Exception originalCause = pae.getException();
			Trc.ffdc(originalCause, CLASS, "readBoxedIDLEntity:2535");

			MARSHAL marshalException = new MARSHAL(originalCause.getMessage(), 1229125791, CompletionStatus.COMPLETED_NO);
			marshalException.initCause(originalCause);
			throw marshalException;
		} catch (IllegalAccessException iae) {
			Trc.ffdc(iae, CLASS, "readBoxedIDLEntity:2542");

			MARSHAL marshalException = new MARSHAL(iae.getMessage(), 1229125792, CompletionStatus.COMPLETED_NO);
			marshalException.initCause(iae);
			throw marshalException;
		} catch (InvocationTargetException ite) {
			Throwable originalCause = ite.getTargetException();
			if (originalCause instanceof ThreadDeath) {
				throw (ThreadDeath) originalCause;
			}
			if (originalCause instanceof Exception) {
				Trc.ffdc((Exception) originalCause, CLASS, "readBoxedIDLEntity:2553");
			} else {
				if (Trc.enabled())
					Trc.warn(originalCause.getMessage(), CLASS, "readBoxedIDLEntity:2556");
			}
			MARSHAL marshalException = new MARSHAL("InvocationTargetException:" + originalCause.getMessage(), 1229125793,
													CompletionStatus.COMPLETED_NO);
			marshalException.initCause(originalCause);
			throw marshalException;
		}
	}

	/**
	 * Chooses how an IDL value is read: with no class, a helper found by repository id; a
	 * StreamableValue or CustomValue class, its factory; another ValueBase class, a helper for
	 * that class; anything else, the entity's Helper class.
	 */
	private Object readIDLValue(int saveIndirectionValue, String saveRepositoryIDString, Class saveValueClass,
			String codebase) {
		Object valueToUse = null;
		if (saveValueClass == null) {
			valueToUse = Utility.getHelper(null, codebase, saveRepositoryIDString).read_value(this.encoderStream);
		} else if ((StreamableValue.class.isAssignableFrom(saveValueClass))
				|| (CustomValue.class.isAssignableFrom(saveValueClass))) {
			valueToUse = readFactoryValue(saveIndirectionValue, saveRepositoryIDString, saveValueClass, codebase);
		} else if (ValueBase.class.isAssignableFrom(saveValueClass)) {
			valueToUse = Utility.getHelper(saveValueClass, codebase, saveRepositoryIDString).read_value(this.encoderStream);
		} else {
			valueToUse = readBoxedIDLEntity(saveValueClass, codebase);
		}
		return valueToUse;
	}

	/**
	 * The varint after tag -1 is an index into valueCacheList, not a byte offset. A null slot
	 * raises FastIndirectionException; a cached MARSHAL means that value failed before and is
	 * rethrown with minor 1229125877, which the skip helpers rethrow instead of skipping.
	 * PENDING_READ entries are returned as they are.
	 */
	private Serializable readIndirection() {	
		int indirection = read_longInVarint();

		Serializable valueToUse = (Serializable) this.valueCacheList.get(indirection);
		// the indirected value has not been read successfully
		if (null == valueToUse) {
			throw new FastIndirectionException(indirection);
		}

		// a cached MARSHAL marks a value that failed to be read
		if (valueToUse.getClass() == MARSHAL.class) {
			MARSHAL e = (MARSHAL) valueToUse;
			e.minor = 1229125877;
			if (Trc.enabled())
				Trc.warn("Throwing MARSHAL from readIndirection", CLASS, "readIndirection");

			throw e;
		}

		return valueToUse;
	}

	/**
	 * Runs before custom marshaled data: unless the open chunk still has bytes, it peeks at the
	 * next octet. 120 opens a chunk; 121 is put back and reported as no more custom data, so
	 * end_value still finds it; any other octet is put back unread.
	 */
	public void start_value() {
		if (!this.inBlock || this.blockLength <= getBufferIndex()) {
			this.inBlock = false;
			// determine whether the next byte is a regular (= piece-wise)
			// chunk tag, a valueTag or an end tag

			int pos = -1;
			boolean markWorks = false;
			try {
				if (available() > 0) {
					markWorks = true;
					pos = mark();
				}
			} catch (IOException e) {
				// cannot mark
				markWorks = false;
			}
			if (!markWorks) {
				pos = this.encoderStream.mark();
			}

			byte tag = read_octet();

			if (tag == 120) {
				start_block();
			} else if (tag == 121) {
				if (markWorks) {
					reset(pos);
				} else {
					this.encoderStream.reset(pos);
				}

				throw new MARSHAL("No more custom marshaled data", 1330446344, CompletionStatus.COMPLETED_MAYBE);
			} else {
				// no custom marshaled data
				if (markWorks) {
					reset(pos); // reset stream so data can be re-read
				} else {
					this.encoderStream.reset(pos);
				}
			}
		}
	}

	/**
	 * If the end of custom data was already reached, only that flag is cleared; otherwise the rest
	 * of the value is skipped up to its end tag.
	 */
	public void end_value() {
		if (Trc.enabled(2))
			Trc.begin(Trc.FINEST, CLASS, "end_value");

		if (this.customStreamEnd) {
			// end of custom marshaled data reached
			this.customStreamEnd = false;
		} else {
			skipToEndOfValue();
		}

		if (Trc.enabled(2))
			Trc.complete(Trc.FINEST, CLASS, "end_value");
	}

	/**
	 * Returns the sender's codebase, caching the delegate in cbDelegate. The codebase IOR comes
	 * from the connection when there is one; with no IOR the value handler's run-time codebase is
	 * used and cached instead, and a ClassCastException gives null.
	 */
	public CodeBase getFVDCodeBase() {
		if (this.cbDelegate == null) {
			Connection connection = getConnection();
			try {
				if (connection != null)
					this.codeBaseServerIOR = connection.getCodeBaseRef();
				else
					this.codeBaseServerIOR = getCodeBaseRef();
				if (this.codeBaseServerIOR == null) {

					if (this.runTimeCodeBase != null)
						return this.runTimeCodeBase;

					this.runTimeCodeBase = (CodeBase) this.valueHandler.getRunTimeCodeBase();

					return this.runTimeCodeBase;
				}
				if (connection != null)
					this.cbDelegate = (FVDCodeBaseDelegate) ((FVDCodeBaseDelegate) connection.getFVDCodeBase());
				else
					this.cbDelegate = FVDCodeBaseDelegate.createFVDCodeBaseDelegate(this.orb, this.codeBaseServerIOR);
			} catch (ClassCastException cce) {
				Trc.ffdc(cce, CLASS, "getFVDCodeBase:2714");
				return null;
			}
		}

		return this.cbDelegate;
	}

	/**
	 * Before GIOP 1.2 a wchar is always 2 octets; later an octet length comes first and may not
	 * exceed the converter's maximum. Pairs combine high byte first unless the converter says to
	 * swap: bytes 0x00 0x41 give 0x0041 unswapped and 0x4100 swapped.
	 */
	public final char read_wchar() {
		if (!(GIOPVersion.getGIOPVersion(this.encoderStream.getGIOPMajor(), this.encoderStream.getGIOPMinor()))
				.allowReceivingWideCharacters(this.orb)) {
			raiseWCharMarshal("wchar not supported in GIOP 1.0");
		}

		TcsToCharConverter converter = getTcsWConverter();

		boolean swap = converter.needToSwap(this.littleEndian);

		int length = preGIOP12_CDR ? 2 : read_octet();

		if (length > converter.getMaxBytesPerChar()) {
			throw new MARSHAL("wchar length " + length + " exceeds expected max "
					+ converter.getMaxBytesPerChar() + " octets per char", 1229125824,
					CompletionStatus.COMPLETED_NO);
		}

		char[] chars = new char[length / 2];

		for (int i = 0; i < chars.length; i++) {
			int one = (read_octet() & 0xFF);
			int two = (read_octet() & 0xFF);

			if (swap)
				chars[i] = (char) ((two << 8) | one);
			else
				chars[i] = (char) ((one << 8) | two);
		}

		return converter.convertFromChar(chars, this.littleEndian)[0];
	}

	/**
	 * Before GIOP 1.2 the 4-byte length counts 2-byte chars including a terminator, read as a
	 * short at the end; later it counts octets, so 6 octets give 3 chars.
	 */
	public final String read_wstringInCDR() {
		int length;
		if (preGIOP12_CDR) {
			length = read_long();
			checkLength(length);

			if (0 == length)
				return "";

			length--; // skip null terminator
			int totalOctets = length * 2;
		} else {
			int totalOctets = read_long();
			checkLength(totalOctets);

			if (0 == totalOctets)
				return "";

			length = (totalOctets / 2);
		}

		char[] chars = new char[length];

		TcsToCharConverter converter = getTcsWConverter();
		boolean converterNeedToSwap = converter.needToSwap(this.littleEndian);

		// Cannot do a bulk read, because would need to do two passes to
		// translate to the appropriate target
		// encoding, plus the wide string might be fragmented, where there may
		// or may not be a char split across fragments (if there is not a split,
		// the concerns would be moot, if there is, not reading per char would
		// be nearly impossible).
		for (int j = 0; j < length;) {
			// alignAndCheck returns how many whole 2-byte chars the current buffer holds.
			int size = alignAndCheck(Aligner.TWO, 2, (length - j) * 2);
			// One byte left means a char split across fragments: one byte is read, checkSize(1)
			// brings in the next fragment, and the second byte completes the char.
			if (getCurrentRemaining() != 1) {
				if (converterNeedToSwap) {
					for (int k = 0; k < size; k++) {
						int one = (fast_read_byte() & 0xFF);
						int two = (fast_read_byte() & 0xFF);

						chars[j++] = (char) (((two << 8) + (one << 0)));
					}
				} else {
					for (int k = 0; k < size; k++) {
						int one = (fast_read_byte() & 0xFF);
						int two = (fast_read_byte() & 0xFF);

						chars[j++] = (char) (((one << 8) + (two << 0)));
					}
				}
			} else {
				int one;
				int two;
				if (converterNeedToSwap) {
					one = (fast_read_byte() & 0xFF);
					checkSize(1);
					two = (fast_read_byte() & 0xFF);

					chars[j++] = (char) (((two << 8) + (one << 0)));
				} else {
					two = (fast_read_byte() & 0xFF);
					checkSize(1);
					one = (fast_read_byte() & 0xFF);

					chars[j++] = (char) (((two << 8) + (one << 0)));
				}

				if (j >= length)
					break;
			}
		}

		if (preGIOP12_CDR)
			read_short();

		return new String(converter.convertFromChar(chars, this.littleEndian));
	}

	/**
	 * Mode 1 uses read_wstringInCDR; otherwise the same layout is read with a varint length.
	 */
	public final String read_wstring() {
		if (!(GIOPVersion.getGIOPVersion(this.encoderStream.getGIOPMajor(), this.encoderStream.getGIOPMinor()))
				.allowReceivingWideCharacters(this.orb)) {
			raiseWCharMarshal("wstring not supported in GIOP 1.0");
		}
		if (this.readMode == 1) { // set by setMode
			return read_wstringInCDR();

		}
		int length;
		if (preGIOP12_CDR) {
			length = read_longInVarint();
			checkLength(length);

			if (0 == length)
				return "";

			length--; // skip null terminator
			int totalOctets = length * 2;
		} else {
			int totalOctets = read_longInVarint();
			checkLength(totalOctets);

			if (0 == totalOctets)
				return "";

			length = (totalOctets / 2);
		}

		char[] chars = new char[length];

		TcsToCharConverter converter = getTcsWConverter();
		boolean converterNeedToSwap = converter.needToSwap(this.littleEndian);

		// Note: not doing a bulk read because would need to do two passes to
		// translate to the appropriate target encoding, plus the wide
		// string might be fragmented, where there may or may not be
		// a char split across fragments (if there is not a split,
		// the concerns would be moot, if there is, not reading per char
		// would be nearly impossible).

		for (int i = 0, j = 0; i < length;) {
			// When getCurrentRemaining gives -1, the bytes left in the buffer are used instead.
			int available = getCurrentRemaining();
			if (available == -1) {
				available = getSize() - getBufferIndex();
			}
			// With nothing left, availableData brings in more data and the loop tries again.
			if (available == 0) {
				availableData(1, 1, 1);
				continue;
			} else if (available == 1) {
				// One byte left means the char straddles two buffers, so it is read a byte at a
				// time around availableData.
				int one;
				int two;
				if (converterNeedToSwap) {
					one = (fast_read_byte() & 0xFF);
					availableData(1, 1, 1); // make the rest of the char available
					two = (fast_read_byte() & 0xFF);
				} else {
					two = (fast_read_byte() & 0xFF);
					availableData(1, 1, 1); // make the rest of the char available
					one = (fast_read_byte() & 0xFF);
				}

				chars[j++] = (char) (((two << 8) + (one << 0)));
				i++;
			}

			// Reads as many whole chars as the buffer holds, up to the chars still wanted; i
			// counts chars taken into account, j chars stored.
			int elements = Math.min(available / 2, length - i);
			i += elements;

			if (converterNeedToSwap) {
				for (int k = 0; k < elements; k++) {
					int one = (fast_read_byte() & 0xFF);
					int two = (fast_read_byte() & 0xFF);

					chars[j++] = (char) (((two << 8) + (one << 0)));
				}
			} else {
				for (int k = 0; k < elements; k++) {
					int two = (fast_read_byte() & 0xFF);
					int one = (fast_read_byte() & 0xFF);

					chars[j++] = (char) (((two << 8) + (one << 0)));
				}
			}
		}

		if (preGIOP12_CDR)
			read_short();

		return new String(converter.convertFromChar(chars, this.littleEndian));
	}

	/**
	 * The varint length counts chars, not bytes, and each char is itself a varint.
	 */
	public final String read_wstringInVarInt() {
		int length = read_longInVarint();
		checkLength(length);
		if (length == 0) {
			return "";
		}

		StringBuilder sb = new StringBuilder(length);

		int available = getCurrentRemaining();
		if (available == -1) {
			available = getSize() - getBufferIndex();
		}

		int nbOfByteForCode = 0;
		char charCode = 0;
		for (int i = 0; i < length;) {
			nbOfByteForCode = 0;
			charCode = 0;

			// each char is encoded in 7-bit groups, low group first; the high
			// bit marks a continuation
			do {
				// More data is fetched only when the count of known available bytes reaches zero.
				if (available == 0) {
					availableData(1, 1, 1);
					available = getCurrentRemaining();
					if (available == -1) {
						available = getSize() - getBufferIndex();
					}
				}
				byte octet = fast_read_byte();
				available--;

				char shiftedChar = 0;
				if (nbOfByteForCode > 0) {
					// Example: octets 0xE9 0x07 give 0x69 from the first, whose continuation bit
					// is set, and 0x07 << 7 = 0x380 from the second, so the char is 0x3E9.
					shiftedChar = (char) ((octet & 0x7F) << (7 * nbOfByteForCode));

				} else {
					shiftedChar = (char) ((octet & 0x7F) << 0);
				}
				charCode = (char) (charCode | shiftedChar);

				if ((octet & 0x80) == 0) {
					sb.append(charCode);
					charCode = 0;// reset the char only when appended
					i++;
					break;// go read the next char if any

				}
				nbOfByteForCode++;
			} while (true);

		}

		return sb.toString();
	}

	public final void read_boolean_array(boolean[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_boolean();
		}
	}

	public final void read_char_array(char[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_char();
		}
	}

	public final void read_wchar_array(char[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_wchar();
		}
	}

	public final void read_short_array(short[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_short();
		}
	}

	public final void read_ushort_array(short[] value, int offset, int length) {
		read_short_array(value, offset, length);
	}

	/**
	 * Each element is read as a varint rather than with the fixed-width read_long; the longlong
	 * and unsigned forms likewise use varints.
	 */
	public final void read_long_array(int[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_longInVarint();
		}
	}

	public final void read_ulong_array(int[] value, int offset, int length) {
		read_long_array(value, offset, length);
	}

	public final void read_longlong_array(long[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_longlongInVarint();
		}
	}

	public final void read_ulonglong_array(long[] value, int offset, int length) {
		read_longlong_array(value, offset, length);
	}

	public final void read_float_array(float[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_float();
		}
	}

	public final void read_double_array(double[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_double();
		}
	}

	public final void read_any_array(org.omg.CORBA.Any[] value, int offset, int length) {
		for (int i = 0; i < length; i++) {
			value[i + offset] = read_any();
		}
	}

	/**
	 * Builds a dynamic proxy class for a repository id from the sender's full value description.
	 * The handler is borrowed only around getFVDCodeBase, and readValueCounter keeps it in use
	 * when an outer read already holds it. Each supported interface is resolved with the stream
	 * loader when set; with no interfaces the result is null and only a warning is logged.
	 */
	private Class loadProxyClass(String repositoryIDString) throws ClassNotFoundException, IOException {
		this.readValueCounter++;

		Class valueToUse = null;
		if (this.valueHandler == null)
			this.valueHandler = ValueHandlerPool.getValueHandler();
		CodeBase cb = getFVDCodeBase();
		this.readValueCounter--;
		if (0 == this.readValueCounter)
			if (null != this.valueHandler) {
				ValueHandlerPool.returnValueHandler(this.valueHandler);
				this.valueHandler = null;
			}
		if (cb == null)

		{
			if (Trc.enabled())
				Trc.warn("No sending context", CLASS, "loadProxyClass:3059");

			// Without a codebase the sender cannot describe the proxy, so the read fails with
			// IOException, which the callers catch.
			throw new IOException("No sending context");
		}
		FullValueDescription vd = cb.meta(repositoryIDString);
		Class[] interfaces = null;

		if (vd.supported_interfaces != null) {
			interfaces = new Class[vd.supported_interfaces.length];

			for (int i = 0; i < vd.supported_interfaces.length; i++) {
				RepositoryId id = RepositoryId.get(vd.supported_interfaces[i]);

				if (this.streamClassLoader != null)
					interfaces[i] = id.getClassFromType(null, this.streamClassLoader);
				else
					interfaces[i] = id.getClassFromType();
			}

			if (this.streamClassLoader != null)
				valueToUse = Proxy.getProxyClass(this.streamClassLoader, interfaces);
			else
				valueToUse = Proxy.getProxyClass(Thread.currentThread().getContextClassLoader(), interfaces);
		} else if (Trc.enabled())
			Trc.warn("No Interfaces available for the class", CLASS, "loadProxyClass:3091");

		return valueToUse;
	}

	/**
	 * A list starts with a varint count, or -1 followed by an index into repositoryIdList for a
	 * list seen before. Only the first id of a new list is returned and recorded here; the others
	 * are read so the stream moves past them.
	 */
	protected String read_repositoryIds() {
		int indirection = read_longInVarint();
		if (indirection == -1) {
			indirection = read_longInVarint();

			try {
				return (String) this.repositoryIdList.get(indirection);
			} catch (Store.NoSuchElementException e2) {
				throw new MARSHAL("Unable to locate array of repository IDs from indirection " + indirection,
												1229125794, CompletionStatus.COMPLETED_NO);
			}
		}

		String repositoryIDString = read_repositoryId();
		this.repositoryIdList.add(repositoryIDString);

		for (int i = 1; i < indirection; i++) {
			read_repositoryId();
		}

		return repositoryIDString;
	}

	/**
	 * A null from readRepIdOrIndirection means the next varint indexes an earlier id; a new id is
	 * appended so later indirections can name it.
	 */
	protected final String read_repositoryId() {
		String repositoryIDString = readRepIdOrIndirection();
		if (repositoryIDString == null) {
			int indirection = read_longInVarint();

			try {
				return (String) this.repositoryIdList.get(indirection);
			} catch (Store.NoSuchElementException e2) {
				throw new MARSHAL("RepID indirection @ " + (getBufferIndex() - getBufferStart()), 1229125795,
						CompletionStatus.COMPLETED_MAYBE);
			}
		}

		this.repositoryIdList.add(repositoryIDString);

		return repositoryIDString;
	}

	/**
	 * Same scheme for codebases: a -1 length means a varint index into codebaseList follows, and
	 * each new URL is appended for later indirections.
	 */
	protected final String read_codebase_URL() {
		String codebase = readStringOrIndirection(true);

		if (null == this.codebaseList)
			this.codebaseList = new ArrayList();

		if (codebase == null) {
			int indirection = read_longInVarint();
			try {
				return (String) this.codebaseList.get(indirection);
			} catch (Store.NoSuchElementException e) {
				throw new MARSHAL("Codebase indirection @ " + (getBufferIndex() - getBufferStart()), 1229125796,
						CompletionStatus.COMPLETED_MAYBE);
			}
		}

		this.codebaseList.add(codebase);

		return codebase;
	}

	public Object read_Abstract() {
		return read_abstract_interface();
	}

	public Serializable read_Value() {
		return read_value();
	}

	public void read_any_array(AnySeqHolder seq, int offset, int length) {
		read_any_array(seq.value, offset, length);
	}

	public void read_boolean_array(BooleanSeqHolder seq, int offset, int length) {
		read_boolean_array(seq.value, offset, length);
	}

	public void read_char_array(CharSeqHolder seq, int offset, int length) {
		read_char_array(seq.value, offset, length);
	}

	public void read_wchar_array(WCharSeqHolder seq, int offset, int length) {
		read_wchar_array(seq.value, offset, length);
	}

	public void read_octet_array(OctetSeqHolder seq, int offset, int length) {
		read_octet_array(seq.value, offset, length);
	}

	public void read_short_array(ShortSeqHolder seq, int offset, int length) {
		read_short_array(seq.value, offset, length);
	}

	public void read_ushort_array(UShortSeqHolder seq, int offset, int length) {
		read_ushort_array(seq.value, offset, length);
	}

	public void read_long_array(LongSeqHolder seq, int offset, int length) {
		read_long_array(seq.value, offset, length);
	}

	public void read_ulong_array(ULongSeqHolder seq, int offset, int length) {
		read_ulong_array(seq.value, offset, length);
	}

	public void read_ulonglong_array(ULongLongSeqHolder seq, int offset, int length) {
		read_ulonglong_array(seq.value, offset, length);
	}

	public void read_longlong_array(LongLongSeqHolder seq, int offset, int length) {
		read_longlong_array(seq.value, offset, length);
	}

	public void read_float_array(FloatSeqHolder seq, int offset, int length) {
		read_float_array(seq.value, offset, length);
	}

	public void read_double_array(DoubleSeqHolder seq, int offset, int length) {
		read_double_array(seq.value, offset, length);
	}

	/**
	 * Java serialization of a reader is refused: this always logs and throws
	 * NotSerializableException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		NotSerializableException nse = new NotSerializableException(getClass().getName());

		Trc.ffdc(nse, CLASS, "writeObject:3246");

		throw nse;
	}

	/**
	 * Reads only the tag: null for 113, the cached value for -1, otherwise a fresh index and
	 * PENDING_READ, leaving the caller to read the rest and cache it under getValueIndirection.
	 */
	public final Object readValueTagOrIndirection() {
		byte tag = read_octet();

		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "read value tag " + Integer.toHexString(tag) + " index_hex "
					+ Integer.toHexString(get_offset() - 1), CLASS, "readValueTagOrIndirection:3257");

		if (tag == 113)
			return null;

		if (tag == -1) {
			return readIndirection();

		}

		this.valueIndirection = ++IDRReader.this.valueIndirectionSequence;

		return PENDING_READ;
	}

	/**
	 * Drops caches and converters and returns counters, mode and chunk state to their starting
	 * values before closing the buffer; valueIndirectionSequence goes back to -1 so numbering
	 * restarts at 0.
	 */
	public void close() throws IOException {
		super.close();

		this.typeStore = null;
		this.tcsCConverter = null;
		this.tcsWConverter = null;
		this.valueCacheList = null;
		this.repositoryIdList = null;
		this.codebaseList = null;

		this.valueIndirectionSequence = -1;
		this.previousValueClass = null;
		this.currentOSC = null;
		this.previousRepositoryIDString = null;
		this.readMode = 0;
		this.readValueCounter = 0;
		this.decodeStringsInVarInt = -1;
		this.inBlock = false;
		closeBuffer();
	}

	final void setMode(byte i) {
		this.readMode = i; // CDR 1 IDR 0
		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "setting read mode to "+(i == 1 ? "CDR":"IDR"), CLASS, "setMode: 3298");

	}

	final byte getMode() {
		if (Trc.enabled(2))
			Trc.info(Trc.FINEST, "getting the read mode: "+(readMode == 1 ? "CDR":"IDR"), CLASS, "getMode: 3305");
		return readMode;
	}

	/**
	 * Recovers from a value whose class cannot be loaded by reading and discarding its fields.
	 * Only MARSHALs whose deepest cause is a ClassNotFoundException are handled; the MARSHAL is
	 * cached at the current index so later indirections to this value fail, and others, including
	 * those stamped by readIndirection, are rethrown.
	 */
	Object skipFieldsUsingTypeCode(MARSHAL e, TypeCode typeCode) throws ClassNotFoundException {
		
		if (Trc.enabled(2))
			Trc.begin1(Trc.FINEST, typeCode, CLASS, "skipFieldsUsingTypeCode");

		Object result = null;
		if (e.minor == 1229125877)
			throw e;

		if (typeCode == null)
			throw new MARSHAL("Illegal TypeCode argument");

		if (getReason(e) instanceof ClassNotFoundException) {
			addToValueCache(e);
			setClassNotFound(null);
			TypeCode retrieved = null;
			String prev = getRepositoryIDString();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Last RepID that was read -- ", prev, CLASS, "skipFieldsUsingTypeCode");
			// When the last repository id read equals typeCode's id, the given layout is used and
			// no meta call to the sender is made.
			if (getTypeIdentifier(typeCode).equals(prev)) {
				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "Current description for the Type is available ", prev, CLASS,
							"skipFieldsUsingTypeCode");
			} else {
				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "Attempting to get Field description using meta", CLASS,
							"skipFieldsUsingTypeCode");
				FullValueDescription description = null;
				description = getDescription(prev);
				retrieved = description.type;

				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "Meta call successful", CLASS, "skipFieldsUsingTypeCode");
			}
			// if no description was retrieved, the given type code is used to
			// skip fields

			if ((retrieved != null) && !typeCode.equal(retrieved)) {

				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "## Type description mismatch ##", CLASS, "skipFieldsUsingTypeCode");
				// A description from the sender replaces typeCode only when it is kind 29;
				// otherwise the first failure is rethrown.
				if (typeCode.kind().value() == 32) {
					if (retrieved.kind().value() != 29) {
						throw e;
					}
					TypeCode actual = retrieved;

				}
				if (retrieved.kind().value() != 29) {
					throw e;
				}
				typeCode = retrieved;

			}
			// skipValueType walks the members; if typeCode has no members (BadKind), it is read as
			// a single field instead.
			try {
				result = skipValueType(typeCode);
			} catch (BadKind bKind) {
				if (Trc.enabled())
					Trc.warn(bKind, CLASS, "skipFieldsUsingTypeCode");

				try {
					result = readAndSkipFields(typeCode);
				} catch (Exception excep) {
					if (Trc.enabled())
						Trc.warn(excep, CLASS, "skipFieldsUsingTypeCode");

					throw e;
				}

			} catch (Exception bounds) {
				if (Trc.enabled())
					Trc.warn(bounds, CLASS, "skipFieldsUsingTypeCode");

				// Any other failure surfaces as MARSHAL, wrapping causes that are not MARSHAL
				// already.
				if (bounds instanceof MARSHAL)
					throw (MARSHAL) bounds;

				MARSHAL m = new MARSHAL();
				m.initCause(bounds);
				throw m;
			}
		} else {
			throw e;
		}
		
		if (Trc.enabled(2))
			Trc.complete(Trc.FINEST, CLASS, "skipFieldsUsingTypeCode");

		return result;

	}

	/**
	 * Reads each member in order; a member whose own class cannot be loaded is skipped recursively
	 * with its member TypeCode. Only the last member's value is returned.
	 */
	private Object skipValueType(TypeCode valueTypeCode) throws BadKind, Bounds, Exception {

		TypeCode memberFieldTypeCode = null;
		Object valueToUse = null;

		int memberCount = valueTypeCode.member_count();

		if (Trc.enabled(2))
			Trc.begin1(Trc.FINEST, "TypeCode: " + valueTypeCode + " Memcount:" + memberCount, CLASS, "skipValueType");

		// iterate through all the members of this valueType's typeCode and read
		// them
		for (int i = 0; i < memberCount; i++) {
			try {
				memberFieldTypeCode = valueTypeCode.member_type(i);
				try {
					valueToUse = readAndSkipFields(memberFieldTypeCode);

				} catch (MARSHAL e) {
					valueToUse = skipFieldsUsingTypeCode(e, memberFieldTypeCode);
				}

			} catch (Exception e) {
				throw e;
			}
		}

		if (Trc.enabled(2))
			Trc.complete(Trc.FINEST, CLASS, "skipValueType");

		return valueToUse;
	}

	/**
	 * Kinds without an id give an empty string, which then never equals a real repository id.
	 */
	private String getTypeIdentifier(TypeCode restoredTC) {
		String typeIdentifier = "";
		try {
			typeIdentifier = restoredTC.id();
		} catch (BadKind bKind) {
		}
		return typeIdentifier;
	}

	private FullValueDescription getDescription(String repid) {
		return getFVDCodeBase().meta(repid);
	}

	/**
	 * Follows causes through nested MARSHALs and returns the deepest non-null one. Example:
	 * MARSHAL caused by MARSHAL caused by ClassNotFoundException yields the
	 * ClassNotFoundException; a MARSHAL with no cause yields null.
	 */
	private Throwable getReason(MARSHAL me) {

		Throwable result = me.getCause();
		Throwable cause = result;

		while ((cause != null) && (cause instanceof MARSHAL)) {
			cause = ((MARSHAL) cause).getCause();

			if (cause != null) {
				result = cause;
			}
		}

		return result;
	}

	/**
	 * Reads one field of the given kind and discards it, returning only object-like results. Kinds
	 * 3, 5, 23 and 24 use the varint readers, and an unknown kind reads nothing.
	 */
	private Object readAndSkipFields(TypeCode fieldsTypeCode) throws Exception {
		TCKind typeCodeKind = fieldsTypeCode.kind();
		Object valueToUse = null;

		if (Trc.enabled(2))
			Trc.begin1(Trc.FINEST, "Field: " + fieldsTypeCode, CLASS, "readAndSkipFields");

		switch (typeCodeKind.value()) {
		// Primitives and String
		case 2:
			short short_value = read_short();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read short value " + short_value, CLASS, "readAndSkipFields");
			break;
		case 3:
		case 5:
			int int_value = read_longInVarint();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read int value " + int_value, CLASS, "readAndSkipFields");
			break;
		case 23:
		case 24:
			long long_value = read_longlongInVarint();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read long value " + long_value, CLASS, "readAndSkipFields");
			break;
		case 10:
			byte byte_value = read_octet();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read byte value " + byte_value, CLASS, "readAndSkipFields");
			break;
		case 9:
			char char_value = read_wchar();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read char value " + char_value, CLASS, "readAndSkipFields");
			break;
		case 8:
			boolean boolean_value = read_boolean();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read boolean value " + boolean_value, CLASS, "readAndSkipFields");
			break;
		case 6:
			float float_value = read_float();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read float value " + float_value, CLASS, "readAndSkipFields");
			break;
		case 7:
			double double_value = read_double();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read double value " + double_value, CLASS, "readAndSkipFields");
			break;
		case 18:
		case 27:
			String s = (String) fast_read_value_ludcl(false);
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read string value ", CLASS, "readAndSkipFields");
			valueToUse = s;
			break;
		case 20:
		case 19:
			TypeCode content_type = fieldsTypeCode.content_type();
			int content = content_type.kind().value();

			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Content -- " + content, CLASS, "readAndSkipFields");
			// For sequences and arrays the element kind picks the reader; an element failing for
			// an unloadable class is skipped with the content TypeCode, while indirection failures
			// still abort.
			switch (content) {
			case 21:

				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "Repid read last: " + getRepositoryIDString(), CLASS, "readAndSkipFields");
				int sequence_length = read_longInVarint();
				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "Array length: " + sequence_length, CLASS, "readAndSkipFields");
				for (int i = 0; i < sequence_length; i++) {
					try {

						valueToUse = read_any();
					} catch (MARSHAL e) {
						if (e.minor == 1229125877)
							throw e;
						skipFieldsUsingTypeCode(e, content_type);
					}
				}
				break;
			case 29:
				sequence_length = read_longInVarint();
				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "Array length: " + sequence_length, CLASS, "readAndSkipFields");
				for (int i = 0; i < sequence_length; i++) {
					try {

						valueToUse = read_value();
					} catch (MARSHAL e) {
						if (e.minor == 1229125877)
							throw e;
						skipFieldsUsingTypeCode(e, content_type);
					}
				}
				break;
			case 32:
				sequence_length = read_longInVarint();
				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "Array length: " + sequence_length, CLASS, "readAndSkipFields");
				for (int i = 0; i < sequence_length; i++) {
					try {
						valueToUse = read_abstract_interface();
					} catch (MARSHAL e) {
						if (e.minor == 1229125877)
							throw e;
						skipFieldsUsingTypeCode(e, content_type);
					}
				}
				break;
			default:
				valueToUse = read_value();
				break;
			}
			break;
		case 30:
			// value boxes
			TypeCode boxedType = fieldsTypeCode.content_type();
			if (boxedType != null)
				return readAndSkipFields(boxedType);

			else {
				valueToUse = read_value();

				if (Trc.enabled(2))
					Trc.info(Trc.FINEST, "Read Value type ", CLASS, "readAndSkipFields");
			}
			break;
		case 29:
			valueToUse = read_value();
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Read Value type", CLASS, "readAndSkipFields");
			break;
		case 14:
			valueToUse = read_Object();

			break;
		case 15:
			// Kind 15 cannot be skipped; this exception ends the skip and skipFieldsUsingTypeCode
			// turns it into a MARSHAL.
			throw new Exception("Unsupported type");

		case 32:
			valueToUse = read_abstract_interface();

			break;

		case 11:
			valueToUse = read_any();

			break;

		default:
			if (Trc.enabled(2))
				Trc.info(Trc.FINEST, "Unknown Type --- " + typeCodeKind + " Value: " + typeCodeKind.value(), CLASS,
						"readAndSkipFields");

			break;
		}

		if (Trc.enabled(2))
			Trc.complete(Trc.FINEST, CLASS, "readAndSkipFields");

		return valueToUse;
	}
	
	/**
	 * Returns the value handler's input stream bridge. With no handler held, one is borrowed from
	 * the pool and its bridge attached to this encoder stream with no sender; a handler already
	 * held returns its bridge as it is.
	 */
	final com.ibm.rmi.io.IIOPInputStream getIOInputStream() {
		
		if (valueHandler == null) {
			valueHandler = ValueHandlerPool.getValueHandler();
			com.ibm.rmi.io.IIOPInputStream inp = valueHandler.getInputStreamBridge();
			inp.setOrbStream(encoderStream);
			((com.ibm.rmi.io.IIOPInputStream) inp).setSender(null);
			return inp;
		} else {
			return valueHandler.getInputStreamBridge();
		}
	
	}

	/**
	 * Worked out once per reader: true only if the ORB is a com.ibm.rmi.corba.ORB reporting varint
	 * string support and the partner's version allows it; any other ORB answers false.
	 */
	protected boolean canDecodeStringsinVarint()
	{
		if (decodeStringsInVarInt== -1)
		{
			decodeStringsInVarInt=0;
			boolean orbEncodes=false;
			if (orb() instanceof com.ibm.rmi.corba.ORB)
			{
				orbEncodes=((com.ibm.rmi.corba.ORB)orb()).canEncodeStringsInVarint();
			}
			if ((orbEncodes & PartnerVersionUtil.encodeWideStringsInVarint(getPartnerExtended())))
			{
				decodeStringsInVarInt=1;
			}
		}

		return (decodeStringsInVarInt==0) ? false:true;
	}

	/**
	 * Lets code sharing this reader set or read the one-entry ObjectStreamClass cache used by the
	 * lookups above.
	 */
	void setOSC(ObjectStreamClass osc){
		currentOSC = osc;
	}

	ObjectStreamClass getOSC(){
		return currentOSC;
	}


}
