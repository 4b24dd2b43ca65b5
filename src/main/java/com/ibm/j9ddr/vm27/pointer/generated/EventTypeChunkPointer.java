/*
 * Typed view of an EventTypeChunk at an address in a target image. The cast overloads map 0 to the
 * shared NULL. The arithmetic methods step by EventTypeChunk.SIZEOF or by raw bytes, and each
 * returns a new pointer. The one field, numberOfEventTypes, can be read as a value or located as
 * an address.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.I32Pointer;
import com.ibm.j9ddr.vm27.structure.EventTypeChunk;
import com.ibm.j9ddr.vm27.types.I32;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=com.ibm.j9ddr.vm27.structure.EventTypeChunk.class)
public class EventTypeChunkPointer extends ChunkPointer
{
	public static final EventTypeChunkPointer NULL = new EventTypeChunkPointer(0L);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	protected EventTypeChunkPointer(long address)
	{
		super(address);
	}

	public static EventTypeChunkPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static EventTypeChunkPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}

	public static EventTypeChunkPointer cast(long address)
	{
		if (address == 0L) {
			return NULL;
		}
		return new EventTypeChunkPointer(address);
	}

	/**
	 * Scales by structure size: add(2) moves 2 * EventTypeChunk.SIZEOF bytes, while addOffset(2)
	 * moves two bytes.
	 */
	public EventTypeChunkPointer add(long count)
	{
		return cast(address + (EventTypeChunk.SIZEOF * count));
	}

	public EventTypeChunkPointer add(Scalar count)
	{
		return add(count.longValue());
	}

	public EventTypeChunkPointer addOffset(long offset)
	{
		return cast(address + offset);
	}

	public EventTypeChunkPointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}

	public EventTypeChunkPointer sub(long count)
	{
		return cast(address - (EventTypeChunk.SIZEOF * count));
	}

	public EventTypeChunkPointer sub(Scalar count)
	{
		return sub(count.longValue());
	}

	public EventTypeChunkPointer subOffset(long offset)
	{
		return cast(address - offset);
	}

	public EventTypeChunkPointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}

	public EventTypeChunkPointer untag(long mask)
	{
		return cast(address & ~mask);
	}

	/**
	 * The mask is UDATA.SIZEOF - 1. For an 8-byte UDATA this is 7, so 0x2005 becomes 0x2000.
	 */
	public EventTypeChunkPointer untag()
	{
		return untag(UDATA.SIZEOF - 1);
	}

	/**
	 * Reports the same size that add and sub use to scale their counts.
	 */
	protected long sizeOfBaseType()
	{
		return EventTypeChunk.SIZEOF;
	}

	@GeneratedFieldAccessor(offsetFieldName="_numberOfEventTypesOffset_", declaredType="int")
	public I32 numberOfEventTypes()
		throws CorruptDataException
	{
		// Reads 32 bits at this address plus _numberOfEventTypesOffset_ as a signed I32, so a
		// stored value above 0x7FFFFFFF comes back negative.
		return new I32(getIntAtOffset(EventTypeChunk._numberOfEventTypesOffset_));
	}

	public I32Pointer numberOfEventTypesEA()
		throws CorruptDataException
	{
		// Rejects address 0, so the result is never the bare offset passed off as an address.
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventTypeChunk._numberOfEventTypesOffset_);
	}

}
