/*
 * Wraps the address of an EventChunk structure in a target image and gives typed access to it. The
 * static cast overloads turn an address, a UDATA or another pointer into an EventChunkPointer, and
 * map address 0 to the shared NULL instance. The arithmetic methods return a new pointer and leave
 * this one unchanged; they step either by whole EventChunk structures or by raw bytes. Each field
 * has a value accessor, which reads at the offset EventChunk records, and an EA accessor, which
 * returns the field's address without reading it.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.I32Pointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.U64Pointer;
import com.ibm.j9ddr.vm27.structure.EventChunk;
import com.ibm.j9ddr.vm27.types.I32;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.U64;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=com.ibm.j9ddr.vm27.structure.EventChunk.class)
public class EventChunkPointer extends ChunkPointer
{
	/**
	 * Shared instance for address 0. cast hands this out instead of building a new object, so any
	 * zero result from cast or from the arithmetic methods is this same object.
	 */
	public static final EventChunkPointer NULL = new EventChunkPointer(0L);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	protected EventChunkPointer(long address)
	{
		super(address);
	}

	public static EventChunkPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static EventChunkPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}

	/**
	 * The other cast overloads and all the arithmetic methods end here, so only a nonzero address
	 * gets a fresh object.
	 */
	public static EventChunkPointer cast(long address)
	{
		if (address == 0L) {
			return NULL;
		}
		return new EventChunkPointer(address);
	}

	/**
	 * Steps by whole structures: if EventChunk.SIZEOF is S, add(3) moves 3*S bytes. The long
	 * arithmetic wraps silently on overflow.
	 */
	public EventChunkPointer add(long count)
	{
		return cast(address + (EventChunk.SIZEOF * count));
	}

	public EventChunkPointer add(Scalar count)
	{
		return add(count.longValue());
	}

	/**
	 * Moves by raw bytes, not structures: addOffset(4) moves exactly 4 bytes, whatever
	 * EventChunk.SIZEOF is.
	 */
	public EventChunkPointer addOffset(long offset)
	{
		return cast(address + offset);
	}

	public EventChunkPointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}

	public EventChunkPointer sub(long count)
	{
		return cast(address - (EventChunk.SIZEOF * count));
	}

	public EventChunkPointer sub(Scalar count)
	{
		return sub(count.longValue());
	}

	public EventChunkPointer subOffset(long offset)
	{
		return cast(address - offset);
	}

	public EventChunkPointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}

	/**
	 * Clears every bit that is set in mask: a mask of 7 turns 0x1007 into 0x1000.
	 */
	public EventChunkPointer untag(long mask)
	{
		return cast(address & ~mask);
	}

	/**
	 * The mask is UDATA.SIZEOF - 1. With an 8-byte UDATA that is 7, which clears the low three
	 * bits.
	 */
	public EventChunkPointer untag()
	{
		return untag(UDATA.SIZEOF - 1);
	}

	protected long sizeOfBaseType()
	{
		return EventChunk.SIZEOF;
	}

	@GeneratedFieldAccessor(offsetFieldName="_committedOffset_", declaredType="int")
	public I32 committed()
		throws CorruptDataException
	{
		// Reads 32 bits at this address plus the committed offset and wraps them as a signed I32.
		return new I32(getIntAtOffset(EventChunk._committedOffset_));
	}

	public I32Pointer committedEA()
		throws CorruptDataException
	{
		// Without this check, address 0 would return the bare field offset as though it were a
		// real address.
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventChunk._committedOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_feedletOffset_", declaredType="class AbstractFeedlet*")
	public AbstractFeedletPointer feedlet()
		throws CorruptDataException
	{
		// The stored value is itself a target-image address, read as a pointer and recast as an
		// AbstractFeedletPointer.
		long pointer = getPointerAtOffset(EventChunk._feedletOffset_);
		return AbstractFeedletPointer.cast(pointer);
	}

	public PointerPointer feedletEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		// The field holds a pointer, so its own address is returned as a PointerPointer.
		return PointerPointer.cast(address + EventChunk._feedletOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_firstTimeStampOffset_", declaredType="U64")
	public U64 firstTimeStamp()
		throws CorruptDataException
	{
		// Reads 64 bits at the firstTimeStamp offset as an unsigned U64.
		return new U64(getLongAtOffset(EventChunk._firstTimeStampOffset_));
	}

	public U64Pointer firstTimeStampEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return U64Pointer.cast(address + EventChunk._firstTimeStampOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_flushedOffset_", declaredType="int")
	public I32 flushed()
		throws CorruptDataException
	{
		return new I32(getIntAtOffset(EventChunk._flushedOffset_));
	}

	public I32Pointer flushedEA()
		throws CorruptDataException
	{
		// Same zero-address guard as the other EA accessors.
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventChunk._flushedOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_reservedOffset_", declaredType="int")
	public I32 reserved()
		throws CorruptDataException
	{
		// Signed 32-bit read, so a stored value above 0x7FFFFFFF comes back negative.
		return new I32(getIntAtOffset(EventChunk._reservedOffset_));
	}

	public I32Pointer reservedEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventChunk._reservedOffset_);
	}

}
