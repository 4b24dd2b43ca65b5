/*
 * Typed view of an EventTypeSpaceChunk address that offers casting and arithmetic but no field
 * accessors. cast maps 0 to the shared NULL. add and sub scale by EventTypeSpaceChunk.SIZEOF,
 * addOffset and subOffset move by raw bytes, and every method returns a new pointer.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.structure.EventTypeSpaceChunk;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=com.ibm.j9ddr.vm27.structure.EventTypeSpaceChunk.class)
public class EventTypeSpaceChunkPointer extends ChunkPointer
{
	public static final EventTypeSpaceChunkPointer NULL = new EventTypeSpaceChunkPointer(0L);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	protected EventTypeSpaceChunkPointer(long address)
	{
		super(address);
	}

	public static EventTypeSpaceChunkPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static EventTypeSpaceChunkPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}

	public static EventTypeSpaceChunkPointer cast(long address)
	{
		if (address == 0L) {
			return NULL;
		}
		return new EventTypeSpaceChunkPointer(address);
	}

	/**
	 * add(2) moves 2 * EventTypeSpaceChunk.SIZEOF bytes. A result of exactly 0 comes back as NULL
	 * through cast.
	 */
	public EventTypeSpaceChunkPointer add(long count)
	{
		return cast(address + (EventTypeSpaceChunk.SIZEOF * count));
	}

	public EventTypeSpaceChunkPointer add(Scalar count)
	{
		return add(count.longValue());
	}

	public EventTypeSpaceChunkPointer addOffset(long offset)
	{
		return cast(address + offset);
	}

	public EventTypeSpaceChunkPointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}

	public EventTypeSpaceChunkPointer sub(long count)
	{
		return cast(address - (EventTypeSpaceChunk.SIZEOF * count));
	}

	public EventTypeSpaceChunkPointer sub(Scalar count)
	{
		return sub(count.longValue());
	}

	/**
	 * Moves back by raw bytes. Subtracting past zero gives a negative long, which is wrapped like
	 * any other address.
	 */
	public EventTypeSpaceChunkPointer subOffset(long offset)
	{
		return cast(address - offset);
	}

	public EventTypeSpaceChunkPointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}

	public EventTypeSpaceChunkPointer untag(long mask)
	{
		return cast(address & ~mask);
	}

	public EventTypeSpaceChunkPointer untag()
	{
		// The mask is UDATA.SIZEOF - 1. With an 8-byte UDATA, 0x4003 becomes 0x4000.
		return untag(UDATA.SIZEOF - 1);
	}

	protected long sizeOfBaseType()
	{
		// The same size that add and sub multiply by.
		return EventTypeSpaceChunk.SIZEOF;
	}

}
