package com.ibm.j9ddr.vm28.pointer.generated;

import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm28.pointer.AbstractPointer;
import com.ibm.j9ddr.vm28.structure.MM_EmptyListPopulator;
import com.ibm.j9ddr.vm28.types.Scalar;
import com.ibm.j9ddr.vm28.types.UDATA;

/**
 * Pointer class for MM_EmptyListPopulator
 * @see com.ibm.j9ddr.vm28.structure.MM_EmptyListPopulator
 * @generated
 */
@GeneratedPointerClass(structureClass=MM_EmptyListPopulator.class)
public class MM_EmptyListPopulatorPointer extends MM_ObjectHeapBufferedIteratorPopulatorPointer {
	
	/**
	 * This object represents the pointer NULL
	 */
	public static final MM_EmptyListPopulatorPointer NULL = new MM_EmptyListPopulatorPointer(0L);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected MM_EmptyListPopulatorPointer(long address) {
		super(address);
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EmptyListPopulatorPointer cast(AbstractPointer pointer) {
		return cast(pointer.getAddress());
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EmptyListPopulatorPointer cast(UDATA pointer) {
		return cast(pointer.longValue());
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EmptyListPopulatorPointer cast(long address) {
		if(0 == address) {
			return NULL;
		}
		return new MM_EmptyListPopulatorPointer(address);
	}
	
	@Override
	public MM_EmptyListPopulatorPointer add(long value) {
		return cast(address + (MM_EmptyListPopulator.SIZEOF * value));
	}
	
	@Override
	public MM_EmptyListPopulatorPointer add(Scalar value) {
		return add(value.longValue());
	}
	
	@Override
	public MM_EmptyListPopulatorPointer addOffset(long value) {
		return cast(address + value);
	}

	@Override
	public MM_EmptyListPopulatorPointer addOffset(Scalar value) {
		return addOffset(value.longValue());
	}
	
	@Override
	public MM_EmptyListPopulatorPointer sub(long value) {
		return cast(address - (MM_EmptyListPopulator.SIZEOF * value));
	}
	
	@Override
	public MM_EmptyListPopulatorPointer sub(Scalar value) {
		return sub(value.longValue());
	}
	
	@Override
	public MM_EmptyListPopulatorPointer subOffset(long value) {
		return cast(address - value);
	}
	
	@Override
	public MM_EmptyListPopulatorPointer subOffset(Scalar value) {
		return subOffset(value.longValue());
	}
	
	@Override
	public MM_EmptyListPopulatorPointer untag(long mask) {
		return cast(address & ~mask);
	}
	
	@Override
	public MM_EmptyListPopulatorPointer untag() {
		return untag(UDATA.SIZEOF-1);
	}
	
	@Override
	protected long sizeOfBaseType() {
		return MM_EmptyListPopulator.SIZEOF;
	}
	
}
