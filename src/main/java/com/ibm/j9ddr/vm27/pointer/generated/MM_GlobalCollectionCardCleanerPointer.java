/*
 * Wraps the address of a global collection card cleaner structure and extends the card cleaner
 * pointer type with the two fields this subclass adds. Casting, SIZEOF-scaled arithmetic and
 * untagging follow the same pattern, and address 0 always maps to the shared NULL instance. Both
 * fields are const pointers in the structure. Their accessors read the stored pointer and recast
 * it to a heap map or marking scheme pointer, while the EA accessors return where each field sits.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.structure.MM_GlobalCollectionCardCleaner;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass = MM_GlobalCollectionCardCleaner.class)
public class MM_GlobalCollectionCardCleanerPointer extends MM_CardCleanerPointer {
	
	public static final MM_GlobalCollectionCardCleanerPointer NULL = new MM_GlobalCollectionCardCleanerPointer(0);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected MM_GlobalCollectionCardCleanerPointer(long address) {
		super(address);
	}
	/**
	 * A null argument fails with NullPointerException before cast(long) is reached. An argument at
	 * address 0 instead gives NULL.
	 */
	public static MM_GlobalCollectionCardCleanerPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static MM_GlobalCollectionCardCleanerPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	public static MM_GlobalCollectionCardCleanerPointer cast(long address) {
		if (address == 0) {
			return NULL;
		}
		else {
			return new MM_GlobalCollectionCardCleanerPointer(address);
		}		
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer add(long count) {
		// The multiplication by SIZEOF is done in long arithmetic. A negative count moves
		// backward, so add(-1) gives the same address as sub(1).
		return cast(address + (MM_GlobalCollectionCardCleaner.SIZEOF * count));
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer add(Scalar count) {
		return add(count.longValue());
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer addOffset(long offset) {
		return cast(address + offset);
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer sub(long count) {
		return cast(address - (MM_GlobalCollectionCardCleaner.SIZEOF * count));
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer sub(Scalar count) {
		return sub(count.longValue());
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer subOffset(long offset) {
		// Raw byte step with no scaling, for reaching an address that lies between structure
		// boundaries.
		return cast(address - offset);
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer untag(long mask) {
		return cast(address & ~mask);
	}
	@Override
	public MM_GlobalCollectionCardCleanerPointer untag() {
		return untag(UDATA.SIZEOF-1);
	}
	@Override
	protected long sizeOfBaseType() {
		return MM_GlobalCollectionCardCleaner.SIZEOF;
	}
	
	@GeneratedFieldAccessor(offsetFieldName="__mapOffset_", declaredType="class MM_HeapMap*const")
	public MM_HeapMapPointer _map() throws CorruptDataException  {
		// The const qualifier only describes the field in the structure. Here the pointer value is
		// read like any other and recast to a heap map pointer.
		long pointer = getPointerAtOffset(MM_GlobalCollectionCardCleaner.__mapOffset_);
		return MM_HeapMapPointer.cast(pointer);
	}
	public PointerPointer _mapEA() throws CorruptDataException {
		if(address == 0) {
			// Refuses a zero base, because 0 plus the offset would name no real field. No memory
			// is read on this path.
			throw new NullPointerDereference();
		}
		return PointerPointer.cast( address + MM_GlobalCollectionCardCleaner.__mapOffset_);
	}
	@GeneratedFieldAccessor(offsetFieldName="__markingSchemeOffset_", declaredType="class MM_GlobalMarkingScheme*const")
	public MM_GlobalMarkingSchemePointer _markingScheme() throws CorruptDataException  {
		long pointer = getPointerAtOffset(MM_GlobalCollectionCardCleaner.__markingSchemeOffset_);
		return MM_GlobalMarkingSchemePointer.cast(pointer);
	}
	public PointerPointer _markingSchemeEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast( address + MM_GlobalCollectionCardCleaner.__markingSchemeOffset_);
	}
}
