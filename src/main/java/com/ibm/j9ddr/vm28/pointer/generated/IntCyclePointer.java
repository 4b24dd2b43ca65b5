/*
 * Views an IntCycle structure at a given address in the inspected memory as a typed Java pointer,
 * so callers can read its two UDATA members or get their addresses. Instances come from the cast
 * overloads, which turn a zero address into the shared NULL instance. Pointer arithmetic and
 * untagging build new instances through the same cast, so a result that lands on zero also becomes
 * NULL. The field readers fetch the raw value at the member's offset taken from IntCycle, while
 * the EA methods only compute that member's address and refuse a zero base.
 */
package com.ibm.j9ddr.vm28.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm28.pointer.AbstractPointer;
import com.ibm.j9ddr.vm28.pointer.StructurePointer;
import com.ibm.j9ddr.vm28.pointer.UDATAPointer;
import com.ibm.j9ddr.vm28.structure.IntCycle;
import com.ibm.j9ddr.vm28.types.Scalar;
import com.ibm.j9ddr.vm28.types.UDATA;

/**
 * Pointer class for IntCycle 
 *
 */
@GeneratedPointerClass(structureClass=IntCycle.class)
public class IntCyclePointer extends StructurePointer {

	/**
	 * Shared instance for address zero; cast(0) returns this object instead of allocating, so
	 * identity comparison with NULL works for any result of cast.
	 */
	public static final IntCyclePointer NULL = new IntCyclePointer(0);
		
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;

	protected IntCyclePointer(long address)
	{
		super(address);
	}
	
	/**
	 * Factory method to construct an IntCycle pointer from another pointer
	 * @param structure
	 * @return Pointer of type IntCycle
	 */
	public static IntCyclePointer cast(AbstractPointer structure)
	{
		return cast(structure.getAddress());
	}
	
	public static IntCyclePointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}
	
	/**
	 * Factory method to construct an IntCycle pointer
	 * @param longValue
	 * @return Pointer of type IntCycle
	 */
	public static IntCyclePointer cast(long longValue) {
		if(longValue == 0) {
			return NULL;
		}
		
		return new IntCyclePointer(longValue);
	}
	
	@Override
	public IntCyclePointer add(long index)
	{
		// Scales by the structure size, as in C pointer arithmetic: with SIZEOF 24 and index 2 the
		// address moves by 48 bytes; overflow wraps silently in long arithmetic.
		return cast(address + (IntCycle.SIZEOF * index));
	}

	@Override
	public IntCyclePointer add(Scalar index) {
		return add(index.longValue());
	}

	@Override
	public IntCyclePointer addOffset(long offset) {
		return cast(address + offset);
	}

	@Override
	public IntCyclePointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	@Override
	public IntCyclePointer sub(long index)
	{
		return cast(address - (IntCycle.SIZEOF * index));
	}

	@Override
	public IntCyclePointer sub(Scalar index) {
		return sub(index.longValue());
	}

	@Override
	public IntCyclePointer subOffset(long offset) {
		return cast(address - offset);
	}

	@Override
	public IntCyclePointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}


	@Override
	public IntCyclePointer untag(long mask) {
		return cast(address & ~mask);
	}
	
	@Override
	public IntCyclePointer untag() {
		// The default mask is UDATA.SIZEOF-1; with an 8-byte UDATA that is 7, so 0x1007 becomes
		// 0x1000.
		return untag(UDATA.SIZEOF-1);
	}

	@Override
	protected long sizeOfBaseType() {
		return IntCycle.SIZEOF;
	}
	
	/**
	  * @return UDATA
	  */
	@GeneratedFieldAccessor(offsetFieldName="__currentNodeOffset_", declaredType="UDATA")
	public UDATA _currentNode() throws CorruptDataException {
			return new UDATA (getUDATAAtOffset(IntCycle.__currentNodeOffset_));
	}
	public UDATAPointer _currentNodeEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return UDATAPointer.cast(address + IntCycle.__currentNodeOffset_);
	}

	/**
	  * @return const UDATA
	  */
	@GeneratedFieldAccessor(offsetFieldName="__cycleLengthOffset_", declaredType="const UDATA")
	public UDATA _cycleLength() throws CorruptDataException {
			return new UDATA (getUDATAAtOffset(IntCycle.__cycleLengthOffset_));
	}
	public UDATAPointer _cycleLengthEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return UDATAPointer.cast(address + IntCycle.__cycleLengthOffset_);
	}

}
