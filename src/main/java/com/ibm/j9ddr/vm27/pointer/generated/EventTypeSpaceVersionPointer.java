/*
 * Typed view of an EventTypeSpaceVersion structure in a target image. The cast overloads map
 * address 0 to the shared NULL, and the arithmetic methods return new pointers stepped by
 * EventTypeSpaceVersion.SIZEOF or by raw bytes. Two fields, _name and _version, can each be read
 * as a value or located by address. The value reads use offsets from EventTypeSpaceVersion, and
 * the EA accessors only compute addresses.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.I32Pointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.U8Pointer;
import com.ibm.j9ddr.vm27.structure.EventTypeSpaceVersion;
import com.ibm.j9ddr.vm27.types.I32;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=com.ibm.j9ddr.vm27.structure.EventTypeSpaceVersion.class)
public class EventTypeSpaceVersionPointer extends StoragePointer
{
	/**
	 * Returned by cast for address 0, so zero results share this object.
	 */
	public static final EventTypeSpaceVersionPointer NULL = new EventTypeSpaceVersionPointer(0L);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	protected EventTypeSpaceVersionPointer(long address)
	{
		super(address);
	}

	public static EventTypeSpaceVersionPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static EventTypeSpaceVersionPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}

	public static EventTypeSpaceVersionPointer cast(long address)
	{
		if (address == 0L) {
			return NULL;
		}
		return new EventTypeSpaceVersionPointer(address);
	}

	public EventTypeSpaceVersionPointer add(long count)
	{
		// With EventTypeSpaceVersion.SIZEOF equal to S, add(3) moves 3*S bytes, while addOffset(3)
		// moves three bytes.
		return cast(address + (EventTypeSpaceVersion.SIZEOF * count));
	}

	public EventTypeSpaceVersionPointer add(Scalar count)
	{
		return add(count.longValue());
	}

	public EventTypeSpaceVersionPointer addOffset(long offset)
	{
		return cast(address + offset);
	}

	public EventTypeSpaceVersionPointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}

	public EventTypeSpaceVersionPointer sub(long count)
	{
		return cast(address - (EventTypeSpaceVersion.SIZEOF * count));
	}

	public EventTypeSpaceVersionPointer sub(Scalar count)
	{
		return sub(count.longValue());
	}

	public EventTypeSpaceVersionPointer subOffset(long offset)
	{
		return cast(address - offset);
	}

	public EventTypeSpaceVersionPointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}

	public EventTypeSpaceVersionPointer untag(long mask)
	{
		// Clears every bit that is set in mask: a mask of 7 turns 0x5007 into 0x5000.
		return cast(address & ~mask);
	}

	public EventTypeSpaceVersionPointer untag()
	{
		return untag(UDATA.SIZEOF - 1);
	}

	protected long sizeOfBaseType()
	{
		return EventTypeSpaceVersion.SIZEOF;
	}

	@GeneratedFieldAccessor(offsetFieldName="__nameOffset_", declaredType="const char*")
	public U8Pointer _name()
		throws CorruptDataException
	{
		// The field is declared const char*, so the stored value is recast as a U8Pointer to the
		// string's bytes, which are not read here.
		return U8Pointer.cast(getPointerAtOffset(EventTypeSpaceVersion.__nameOffset_));
	}

	public PointerPointer _nameEA()
		throws CorruptDataException
	{
		// Rejects a zero base so that the bare field offset is never returned as an address.
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		// The field holds a pointer, so its own address is a PointerPointer.
		return PointerPointer.cast(address + EventTypeSpaceVersion.__nameOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="__versionOffset_", declaredType="int")
	public I32 _version()
		throws CorruptDataException
	{
		// Reads 32 bits at the version offset as a signed I32.
		return new I32(getIntAtOffset(EventTypeSpaceVersion.__versionOffset_));
	}

	public I32Pointer _versionEA()
		throws CorruptDataException
	{
		// Same zero-address guard as _nameEA.
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventTypeSpaceVersion.__versionOffset_);
	}

}
