/*
 * Wraps an address in a core image as a typed handle to an MM_AllocationContext structure, adding
 * casting and pointer arithmetic to what MM_BaseVirtualPointer provides. Every cast overload and
 * arithmetic method ends in cast(long), so a zero address always yields the shared NULL instance
 * and any other address yields a new wrapper. The count-based methods scale by
 * MM_AllocationContext.SIZEOF, while the Offset variants move by raw bytes.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.structure.MM_AllocationContext;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass = MM_AllocationContext.class)
public class MM_AllocationContextPointer extends MM_BaseVirtualPointer {
	public static final MM_AllocationContextPointer NULL = new MM_AllocationContextPointer(0);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;

	protected MM_AllocationContextPointer(long address) {
		super(address);
	}

	public static MM_AllocationContextPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static MM_AllocationContextPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}

	public static MM_AllocationContextPointer cast(long address) {
		if (address == 0) {
			return NULL;
		} else {
			return new MM_AllocationContextPointer(address);
		}
	}

	/**
	 * Moves by whole structures, so add(2) from address A lands at A + 2 * SIZEOF, and a sum of
	 * exactly zero comes back as NULL.
	 */
	public MM_AllocationContextPointer add(long count) {
		return cast(address + (MM_AllocationContext.SIZEOF * count));
	}

	public MM_AllocationContextPointer add(Scalar count) {
		return add(count.longValue());
	}

	public MM_AllocationContextPointer addOffset(long offset) {
		return cast(address + offset);
	}

	public MM_AllocationContextPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	public MM_AllocationContextPointer sub(long count) {
		return cast(address - (MM_AllocationContext.SIZEOF * count));
	}

	public MM_AllocationContextPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	public MM_AllocationContextPointer subOffset(long offset) {
		return cast(address - offset);
	}

	public MM_AllocationContextPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	public MM_AllocationContextPointer untag(long mask) {
		return cast(address & ~mask);
	}

	/**
	 * Clears the bits below the UDATA size; when UDATA.SIZEOF is 8 the mask is 7, so 0x1003
	 * becomes 0x1000.
	 */
	public MM_AllocationContextPointer untag() {
		return untag(UDATA.SIZEOF - 1);
	}

	protected long sizeOfBaseType() {
		return MM_AllocationContext.SIZEOF;
	}

}
