package com.ibm.j9ddr.vm28.pointer.generated;

import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm28.pointer.AbstractPointer;
import com.ibm.j9ddr.vm28.structure.MM_EnvironmentLanguageInterface;
import com.ibm.j9ddr.vm28.types.Scalar;
import com.ibm.j9ddr.vm28.types.UDATA;

/**
 * Pointer class for MM_EnvironmentLanguageInterface
 * @see com.ibm.j9ddr.vm28.structure.MM_EnvironmentLanguageInterface
 * @generated
 */
@GeneratedPointerClass(structureClass=MM_EnvironmentLanguageInterface.class)
public class MM_EnvironmentLanguageInterfacePointer extends MM_BaseVirtualPointer {
	
	/**
	 * This object represents the pointer NULL
	 */
	public static final MM_EnvironmentLanguageInterfacePointer NULL = new MM_EnvironmentLanguageInterfacePointer(0L);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected MM_EnvironmentLanguageInterfacePointer(long address) {
		super(address);
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EnvironmentLanguageInterfacePointer cast(AbstractPointer pointer) {
		return cast(pointer.getAddress());
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EnvironmentLanguageInterfacePointer cast(UDATA pointer) {
		return cast(pointer.longValue());
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EnvironmentLanguageInterfacePointer cast(long address) {
		if(0 == address) {
			return NULL;
		}
		return new MM_EnvironmentLanguageInterfacePointer(address);
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer add(long value) {
		return cast(address + (MM_EnvironmentLanguageInterface.SIZEOF * value));
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer add(Scalar value) {
		return add(value.longValue());
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer addOffset(long value) {
		return cast(address + value);
	}

	@Override
	public MM_EnvironmentLanguageInterfacePointer addOffset(Scalar value) {
		return addOffset(value.longValue());
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer sub(long value) {
		return cast(address - (MM_EnvironmentLanguageInterface.SIZEOF * value));
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer sub(Scalar value) {
		return sub(value.longValue());
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer subOffset(long value) {
		return cast(address - value);
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer subOffset(Scalar value) {
		return subOffset(value.longValue());
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer untag(long mask) {
		return cast(address & ~mask);
	}
	
	@Override
	public MM_EnvironmentLanguageInterfacePointer untag() {
		return untag(UDATA.SIZEOF-1);
	}
	
	@Override
	protected long sizeOfBaseType() {
		return MM_EnvironmentLanguageInterface.SIZEOF;
	}
	
}
