/*
 * Typed pointer for a populator structure that declares no fields of its own, so it adds only
 * cast, arithmetic and untag helpers that return this type. All of them route through cast(long),
 * which turns address zero into the shared NULL instance. Arithmetic scales by this structure's
 * SIZEOF, which can differ from the superclass structure's size.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.structure.MM_EmptyListPopulator;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=MM_EmptyListPopulator.class)
public class MM_EmptyListPopulatorPointer extends MM_ObjectHeapBufferedIteratorPopulatorPointer {
	
	/**
	 * Shared result of cast for a zero address.
	 */
	public static final MM_EmptyListPopulatorPointer NULL = new MM_EmptyListPopulatorPointer(0);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	protected MM_EmptyListPopulatorPointer(long address) {
		super(address);
	}
	public static MM_EmptyListPopulatorPointer cast(AbstractPointer structure)
	{
		return cast(structure.getAddress());
	}
	public static MM_EmptyListPopulatorPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}
	public static MM_EmptyListPopulatorPointer cast(long address)
	{
		if(0 == address) {
			return NULL;
		}
		return new MM_EmptyListPopulatorPointer(address);
	}
	
	public MM_EmptyListPopulatorPointer add(long count)
	{
		// Uses this structure's own size, so stepping by count moves by count times
		// MM_EmptyListPopulator.SIZEOF bytes.
		return cast(address + MM_EmptyListPopulator.SIZEOF * count);
	}
	public MM_EmptyListPopulatorPointer add(Scalar count)
	{
		return add(count.longValue());
	}
	public MM_EmptyListPopulatorPointer addOffset(long offset)
	{
		return cast(address + offset);
	}
	public MM_EmptyListPopulatorPointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}
	public MM_EmptyListPopulatorPointer sub(long count)
	{
		return cast(address - MM_EmptyListPopulator.SIZEOF * count);
	}
	public MM_EmptyListPopulatorPointer sub(Scalar count)
	{
		return sub(count.longValue());
	}
	public MM_EmptyListPopulatorPointer subOffset(long offset)
	{
		return cast(address - offset);
	}
	public MM_EmptyListPopulatorPointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}
	public MM_EmptyListPopulatorPointer untag(long mask)
	{
		return cast(address & ~mask);
	}
	public MM_EmptyListPopulatorPointer untag()
	{
		// Clears the low bits below UDATA width, for example the low three bits with an 8-byte
		// UDATA.
		return untag(UDATA.SIZEOF - 1);
	}
	protected long sizeOfBaseType()
	{
		// Reports this structure's size to inherited code that needs the element size.
		return MM_EmptyListPopulator.SIZEOF;
	}
	
	
}
