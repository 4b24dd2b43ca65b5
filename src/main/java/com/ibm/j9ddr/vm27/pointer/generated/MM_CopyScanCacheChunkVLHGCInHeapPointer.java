/*
 * Gives a typed handle over a core-image address for an MM_CopyScanCacheChunkVLHGCInHeap
 * structure, adding only casting and pointer arithmetic to what MM_CopyScanCacheChunkVLHGCPointer
 * provides. All cast overloads and arithmetic methods end in cast(long), so a zero address maps to
 * the shared NULL constant rather than a new object. The methods shown here read no target memory;
 * they only compute new addresses, scaling counts by the structure's SIZEOF and taking Offset
 * arguments as raw bytes.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.structure.MM_CopyScanCacheChunkVLHGCInHeap;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass = MM_CopyScanCacheChunkVLHGCInHeap.class)
public class MM_CopyScanCacheChunkVLHGCInHeapPointer extends MM_CopyScanCacheChunkVLHGCPointer {
	public static final MM_CopyScanCacheChunkVLHGCInHeapPointer NULL = new MM_CopyScanCacheChunkVLHGCInHeapPointer(0);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;

	protected MM_CopyScanCacheChunkVLHGCInHeapPointer(long address) {
		super(address);
	}

	public static MM_CopyScanCacheChunkVLHGCInHeapPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static MM_CopyScanCacheChunkVLHGCInHeapPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}

	/**
	 * Zero is the only address mapped to NULL; negative or unaligned values are wrapped as given,
	 * with no check.
	 */
	public static MM_CopyScanCacheChunkVLHGCInHeapPointer cast(long address) {
		if (address == 0) {
			return NULL;
		} else {
			return new MM_CopyScanCacheChunkVLHGCInHeapPointer(address);
		}
	}

	public MM_CopyScanCacheChunkVLHGCInHeapPointer add(long count) {
		return cast(address + (MM_CopyScanCacheChunkVLHGCInHeap.SIZEOF * count));
	}

	public MM_CopyScanCacheChunkVLHGCInHeapPointer add(Scalar count) {
		return add(count.longValue());
	}

	public MM_CopyScanCacheChunkVLHGCInHeapPointer addOffset(long offset) {
		return cast(address + offset);
	}

	public MM_CopyScanCacheChunkVLHGCInHeapPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	/**
	 * Steps back by whole structures, so sub(n) gives the same address as add(-n); the
	 * multiplication is plain long arithmetic and wraps silently on overflow.
	 */
	public MM_CopyScanCacheChunkVLHGCInHeapPointer sub(long count) {
		return cast(address - (MM_CopyScanCacheChunkVLHGCInHeap.SIZEOF * count));
	}

	public MM_CopyScanCacheChunkVLHGCInHeapPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	public MM_CopyScanCacheChunkVLHGCInHeapPointer subOffset(long offset) {
		return cast(address - offset);
	}

	public MM_CopyScanCacheChunkVLHGCInHeapPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	public MM_CopyScanCacheChunkVLHGCInHeapPointer untag(long mask) {
		return cast(address & ~mask);
	}

	/**
	 * Uses a mask of UDATA.SIZEOF - 1, so with a 4-byte UDATA an address of 0x2006 becomes 0x2004.
	 */
	public MM_CopyScanCacheChunkVLHGCInHeapPointer untag() {
		return untag(UDATA.SIZEOF - 1);
	}

	protected long sizeOfBaseType() {
		return MM_CopyScanCacheChunkVLHGCInHeap.SIZEOF;
	}

}
