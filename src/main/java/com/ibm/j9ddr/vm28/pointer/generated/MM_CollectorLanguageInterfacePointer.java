/*
 * Types an address in the inspected memory as an MM_CollectorLanguageInterface and declares no
 * member readers of its own on top of MM_BaseVirtualPointer. Its cast overloads, arithmetic and
 * untag methods return this type, map a zero address to the shared NULL, and step by
 * MM_CollectorLanguageInterface.SIZEOF. The Java-variant subclass repeats the same set with its
 * own type and size.
 */
package com.ibm.j9ddr.vm28.pointer.generated;

import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm28.pointer.AbstractPointer;
import com.ibm.j9ddr.vm28.structure.MM_CollectorLanguageInterface;
import com.ibm.j9ddr.vm28.types.Scalar;
import com.ibm.j9ddr.vm28.types.UDATA;

/**
 * Pointer class for MM_CollectorLanguageInterface 
 *
 */
@GeneratedPointerClass(structureClass=MM_CollectorLanguageInterface.class)
public class MM_CollectorLanguageInterfacePointer extends MM_BaseVirtualPointer {

	/**
	 * Zero-address instance of this exact type; the subclass keeps a separate one, so the NULL of
	 * one type is not the NULL of the other.
	 */
	public static final MM_CollectorLanguageInterfacePointer NULL = new MM_CollectorLanguageInterfacePointer(0);
		
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;

	protected MM_CollectorLanguageInterfacePointer(long address)
	{
		super(address);
	}
	
	/**
	 * Factory method to construct an MM_CollectorLanguageInterface pointer from another pointer
	 * @param structure
	 * @return Pointer of type MM_CollectorLanguageInterface
	 */
	public static MM_CollectorLanguageInterfacePointer cast(AbstractPointer structure)
	{
		return cast(structure.getAddress());
	}
	
	public static MM_CollectorLanguageInterfacePointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}
	
	/**
	 * Factory method to construct an MM_CollectorLanguageInterface pointer
	 * @param longValue
	 * @return Pointer of type MM_CollectorLanguageInterface
	 */
	public static MM_CollectorLanguageInterfacePointer cast(long longValue) {
		if(longValue == 0) {
			return NULL;
		}
		
		return new MM_CollectorLanguageInterfacePointer(longValue);
	}
	
	@Override
	public MM_CollectorLanguageInterfacePointer add(long index)
	{
		// Strides by the base structure's size, so a pointer cast to this type over a Java-variant
		// object steps by the base size, not the subclass's.
		return cast(address + (MM_CollectorLanguageInterface.SIZEOF * index));
	}

	@Override
	public MM_CollectorLanguageInterfacePointer add(Scalar index) {
		return add(index.longValue());
	}

	@Override
	public MM_CollectorLanguageInterfacePointer addOffset(long offset) {
		return cast(address + offset);
	}

	@Override
	public MM_CollectorLanguageInterfacePointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	@Override
	public MM_CollectorLanguageInterfacePointer sub(long index)
	{
		return cast(address - (MM_CollectorLanguageInterface.SIZEOF * index));
	}

	@Override
	public MM_CollectorLanguageInterfacePointer sub(Scalar index) {
		return sub(index.longValue());
	}

	@Override
	public MM_CollectorLanguageInterfacePointer subOffset(long offset) {
		return cast(address - offset);
	}

	@Override
	public MM_CollectorLanguageInterfacePointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}


	@Override
	public MM_CollectorLanguageInterfacePointer untag(long mask) {
		return cast(address & ~mask);
	}
	
	@Override
	public MM_CollectorLanguageInterfacePointer untag() {
		// The default mask is UDATA.SIZEOF-1, for example 7 for an 8-byte UDATA, which clears the
		// low bits used as alignment tags.
		return untag(UDATA.SIZEOF-1);
	}

	@Override
	protected long sizeOfBaseType() {
		return MM_CollectorLanguageInterface.SIZEOF;
	}
}
