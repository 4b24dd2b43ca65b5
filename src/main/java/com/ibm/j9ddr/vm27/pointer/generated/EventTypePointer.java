/*
 * Typed view of an EventType structure in a target image. The cast overloads map address 0 to the
 * shared NULL and wrap any other address. add and sub step by EventType.SIZEOF, addOffset and
 * subOffset step by bytes, and untag clears low bits; each returns a new pointer. Each field has a
 * value accessor that reads at the offset EventType records and an EA accessor that gives the
 * field's address without reading memory. The pointer fields come back as typed pointers whose
 * targets are not read; the int fields come back as signed I32 values.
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
import com.ibm.j9ddr.vm27.structure.EventType;
import com.ibm.j9ddr.vm27.types.I32;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=com.ibm.j9ddr.vm27.structure.EventType.class)
public class EventTypePointer extends StoragePointer
{
	/**
	 * Returned by cast for address 0, so every zero result is this one object.
	 */
	public static final EventTypePointer NULL = new EventTypePointer(0L);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	protected EventTypePointer(long address)
	{
		super(address);
	}

	public static EventTypePointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static EventTypePointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}

	public static EventTypePointer cast(long address)
	{
		if (address == 0L) {
			return NULL;
		}
		return new EventTypePointer(address);
	}

	/**
	 * With EventType.SIZEOF equal to S, add(2) moves 2*S bytes, which suits stepping through an
	 * array of these structures.
	 */
	public EventTypePointer add(long count)
	{
		return cast(address + (EventType.SIZEOF * count));
	}

	public EventTypePointer add(Scalar count)
	{
		return add(count.longValue());
	}

	public EventTypePointer addOffset(long offset)
	{
		return cast(address + offset);
	}

	public EventTypePointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}

	public EventTypePointer sub(long count)
	{
		return cast(address - (EventType.SIZEOF * count));
	}

	public EventTypePointer sub(Scalar count)
	{
		return sub(count.longValue());
	}

	public EventTypePointer subOffset(long offset)
	{
		return cast(address - offset);
	}

	public EventTypePointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}

	public EventTypePointer untag(long mask)
	{
		// Clears every bit that is set in mask: a mask of 7 turns 0x3006 into 0x3000.
		return cast(address & ~mask);
	}

	public EventTypePointer untag()
	{
		return untag(UDATA.SIZEOF - 1);
	}

	protected long sizeOfBaseType()
	{
		return EventType.SIZEOF;
	}

	@GeneratedFieldAccessor(offsetFieldName="_attributesOffset_", declaredType="class EventAttribute**")
	public PointerPointer attributes()
		throws CorruptDataException
	{
		// The field is declared as a pointer to pointers, so the stored value is recast as a
		// PointerPointer. Nothing it points at is read here.
		return PointerPointer.cast(getPointerAtOffset(EventType._attributesOffset_));
	}

	public PointerPointer attributesEA()
		throws CorruptDataException
	{
		// Without this guard, address 0 would yield the bare field offset as an address.
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + EventType._attributesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_descriptionOffset_", declaredType="char*")
	public U8Pointer description()
		throws CorruptDataException
	{
		// The char* value is recast as a U8Pointer to the string's bytes. No bytes are read or
		// decoded at this point.
		return U8Pointer.cast(getPointerAtOffset(EventType._descriptionOffset_));
	}

	public PointerPointer descriptionEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		// Returns the address of the description field itself, which holds a pointer, so the
		// result is a PointerPointer and not a U8Pointer.
		return PointerPointer.cast(address + EventType._descriptionOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_indexOffset_", declaredType="int")
	public I32 index()
		throws CorruptDataException
	{
		// Signed 32-bit read at the index offset.
		return new I32(getIntAtOffset(EventType._indexOffset_));
	}

	public I32Pointer indexEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventType._indexOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_nameOffset_", declaredType="char*")
	public U8Pointer name()
		throws CorruptDataException
	{
		// Same handling as description: the stored char* becomes a U8Pointer and the bytes stay
		// unread.
		return U8Pointer.cast(getPointerAtOffset(EventType._nameOffset_));
	}

	public PointerPointer nameEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + EventType._nameOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_numberOfAttributesOffset_", declaredType="int")
	public I32 numberOfAttributes()
		throws CorruptDataException
	{
		// Signed 32-bit read. The value is returned as stored, with no range check.
		return new I32(getIntAtOffset(EventType._numberOfAttributesOffset_));
	}

	public I32Pointer numberOfAttributesEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventType._numberOfAttributesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_numberOfDoublesOffset_", declaredType="int")
	public I32 numberOfDoubles()
		throws CorruptDataException
	{
		return new I32(getIntAtOffset(EventType._numberOfDoublesOffset_));
	}

	public I32Pointer numberOfDoublesEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventType._numberOfDoublesOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_numberOfIntsOffset_", declaredType="int")
	public I32 numberOfInts()
		throws CorruptDataException
	{
		return new I32(getIntAtOffset(EventType._numberOfIntsOffset_));
	}

	public I32Pointer numberOfIntsEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventType._numberOfIntsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_numberOfLongsOffset_", declaredType="int")
	public I32 numberOfLongs()
		throws CorruptDataException
	{
		return new I32(getIntAtOffset(EventType._numberOfLongsOffset_));
	}

	public I32Pointer numberOfLongsEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + EventType._numberOfLongsOffset_);
	}

	@GeneratedFieldAccessor(offsetFieldName="_numberOfStringsOffset_", declaredType="int")
	public I32 numberOfStrings()
		throws CorruptDataException
	{
		// Same signed 32-bit read as the other int fields, with no check for a negative value.
		return new I32(getIntAtOffset(EventType._numberOfStringsOffset_));
	}

	public I32Pointer numberOfStringsEA()
		throws CorruptDataException
	{
		if (address == 0L) {
			throw new NullPointerDereference();
		}
		// The address of the int field itself, guarded against a zero base address.
		return I32Pointer.cast(address + EventType._numberOfStringsOffset_);
	}

}
