package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.BoolPointer;
import com.ibm.j9ddr.vm27.pointer.EnumPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.UDATAPointer;
import com.ibm.j9ddr.vm27.structure.MM_AllocationContextMultiTenant;
import com.ibm.j9ddr.vm27.structure.MM_AllocationContextMultiTenant$TenantBindState;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

/**
 * Typed view of an MM_AllocationContextMultiTenant at a raw address in the inspected process; it
 * holds only the address, so every field read goes to the target memory and can raise
 * CorruptDataException.
 */
@GeneratedPointerClass(structureClass = MM_AllocationContextMultiTenant.class)
public class MM_AllocationContextMultiTenantPointer extends MM_AllocationContextTarokPointer {
	/**
	 * Shared instance for address 0; cast(0) always returns this one, so a null check can compare
	 * against NULL by identity.
	 */
	public static final MM_AllocationContextMultiTenantPointer NULL = new MM_AllocationContextMultiTenantPointer(0);
	/**
	 * Both flags are false, so field values are never cached here; each accessor call reads the
	 * target memory again.
	 */
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;

	protected MM_AllocationContextMultiTenantPointer(long address) {
		super(address);
	}

	/**
	 * Only the address of the other pointer is kept, so any pointer type can be reinterpreted as
	 * this structure with no check of what really lives there.
	 */
	public static MM_AllocationContextMultiTenantPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}

	public static MM_AllocationContextMultiTenantPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}

	/**
	 * Zero maps to the shared NULL instance, and any other address gets a new wrapper, so no two
	 * wrappers for the same nonzero address are ever the same object.
	 */
	public static MM_AllocationContextMultiTenantPointer cast(long address) {
		if (address == 0) {
			return NULL;
		} else {
			return new MM_AllocationContextMultiTenantPointer(address);
		}
	}

	/**
	 * Moves by whole structures, not bytes: with SIZEOF 64, add(2) moves the address forward by
	 * 128, and a negative count moves it back.
	 */
	public MM_AllocationContextMultiTenantPointer add(long count) {
		return cast(address + (MM_AllocationContextMultiTenant.SIZEOF * count));
	}

	public MM_AllocationContextMultiTenantPointer add(Scalar count) {
		return add(count.longValue());
	}

	/**
	 * Moves by raw bytes, unlike add; addOffset(8) moves the address forward by exactly 8.
	 */
	public MM_AllocationContextMultiTenantPointer addOffset(long offset) {
		return cast(address + offset);
	}

	public MM_AllocationContextMultiTenantPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	/**
	 * Mirror of add: with SIZEOF 64, sub(1) moves the address back by 64. A result of exactly 0
	 * becomes NULL.
	 */
	public MM_AllocationContextMultiTenantPointer sub(long count) {
		return cast(address - (MM_AllocationContextMultiTenant.SIZEOF * count));
	}

	public MM_AllocationContextMultiTenantPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	public MM_AllocationContextMultiTenantPointer subOffset(long offset) {
		return cast(address - offset);
	}

	public MM_AllocationContextMultiTenantPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}

	/**
	 * Clears the bits set in mask; with mask 0x7, address 0x1007 becomes 0x1000.
	 */
	public MM_AllocationContextMultiTenantPointer untag(long mask) {
		return cast(address & ~mask);
	}

	/**
	 * The default mask is the pointer size minus one, so on a 64-bit target (UDATA.SIZEOF 8) the
	 * low 3 tag bits are cleared.
	 */
	public MM_AllocationContextMultiTenantPointer untag() {
		return untag(UDATA.SIZEOF - 1);
	}

	/**
	 * Element size used by the pointer arithmetic in the parent classes.
	 */
	protected long sizeOfBaseType() {
		return MM_AllocationContextMultiTenant.SIZEOF;
	}

	/**
	* Get the value of field _allocationRegion.
	* @return value of field _allocationRegion.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__allocationRegionOffset_", declaredType="class MM_HeapRegionDescriptorVLHGC*")
	public MM_HeapRegionDescriptorVLHGCPointer _allocationRegion() throws CorruptDataException {
			// This field is itself a pointer, so its stored value is read from the target and
			// wrapped; a stored 0 gives MM_HeapRegionDescriptorVLHGCPointer.NULL.
			long pointer = getPointerAtOffset(MM_AllocationContextMultiTenant.__allocationRegionOffset_);
		return MM_HeapRegionDescriptorVLHGCPointer.cast(pointer);
	}

	/**
	* Get the address of field _allocationRegion.
	* @return address of field _allocationRegion.
	*/
	public PointerPointer _allocationRegionEA() throws CorruptDataException {
		// The guard throws before any offset is added, so an EA accessor never returns a small
		// nonzero address built on a null base.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__allocationRegionOffset_);
	}

	/**
	* Get the value of field _contextLock.
	* @return value of field _contextLock.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__contextLockOffset_", declaredType="class MM_LightweightNonReentrantLock")
	public MM_LightweightNonReentrantLockPointer _contextLock() throws CorruptDataException {
		// _contextLock is an embedded structure, not a pointer, so the result is the field's own
		// address and nothing is read from the target; that is why it is the same address that
		// _contextLockEA returns.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_LightweightNonReentrantLockPointer.cast(address + MM_AllocationContextMultiTenant.__contextLockOffset_);
	}

	/**
	* Get the address of field _contextLock.
	* @return address of field _contextLock.
	*/
	public PointerPointer _contextLockEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__contextLockOffset_);
	}

	/**
	* Get the value of field _currentSize.
	* @return value of field _currentSize.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__currentSizeOffset_", declaredType="UDATA")
	public UDATA _currentSize() throws CorruptDataException {
		// A UDATA field is read at the target's word size, so the same offset yields 4 or 8 bytes
		// depending on the core file.
		return new UDATA(getUDATAAtOffset(MM_AllocationContextMultiTenant.__currentSizeOffset_));
	}

	/**
	* Get the address of field _currentSize.
	* @return address of field _currentSize.
	*/
	public UDATAPointer _currentSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_AllocationContextMultiTenant.__currentSizeOffset_);
	}

	/**
	* Get the value of field _discardRegionList.
	* @return value of field _discardRegionList.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__discardRegionListOffset_", declaredType="class MM_RegionListTarok")
	public MM_RegionListTarokPointer _discardRegionList() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// This list is embedded in the context, so the returned pointer addresses the list inside
		// this structure rather than a separate object.
		return MM_RegionListTarokPointer.cast(address + MM_AllocationContextMultiTenant.__discardRegionListOffset_);
	}

	/**
	* Get the address of field _discardRegionList.
	* @return address of field _discardRegionList.
	*/
	public PointerPointer _discardRegionListEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__discardRegionListOffset_);
	}

	/**
	* Get the value of field _flushedRegions.
	* @return value of field _flushedRegions.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__flushedRegionsOffset_", declaredType="class MM_RegionListTarok")
	public MM_RegionListTarokPointer _flushedRegions() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_RegionListTarokPointer.cast(address + MM_AllocationContextMultiTenant.__flushedRegionsOffset_);
	}

	/**
	* Get the address of field _flushedRegions.
	* @return address of field _flushedRegions.
	*/
	public PointerPointer _flushedRegionsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__flushedRegionsOffset_);
	}

	/**
	* Get the value of field _freeListLock.
	* @return value of field _freeListLock.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__freeListLockOffset_", declaredType="class MM_LightweightNonReentrantLock")
	public MM_LightweightNonReentrantLockPointer _freeListLock() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_LightweightNonReentrantLockPointer.cast(address + MM_AllocationContextMultiTenant.__freeListLockOffset_);
	}

	/**
	* Get the address of field _freeListLock.
	* @return address of field _freeListLock.
	*/
	public PointerPointer _freeListLockEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__freeListLockOffset_);
	}

	/**
	* Get the value of field _freeMemorySize.
	* @return value of field _freeMemorySize.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__freeMemorySizeOffset_", declaredType="UDATA")
	public UDATA _freeMemorySize() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_AllocationContextMultiTenant.__freeMemorySizeOffset_));
	}

	/**
	* Get the address of field _freeMemorySize.
	* @return address of field _freeMemorySize.
	*/
	public UDATAPointer _freeMemorySizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_AllocationContextMultiTenant.__freeMemorySizeOffset_);
	}

	/**
	* Get the value of field _freeRegions.
	* @return value of field _freeRegions.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__freeRegionsOffset_", declaredType="class MM_RegionListTarok")
	public MM_RegionListTarokPointer _freeRegions() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_RegionListTarokPointer.cast(address + MM_AllocationContextMultiTenant.__freeRegionsOffset_);
	}

	/**
	* Get the address of field _freeRegions.
	* @return address of field _freeRegions.
	*/
	public PointerPointer _freeRegionsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__freeRegionsOffset_);
	}

	/**
	* Get the value of field _heapRegionManager.
	* @return value of field _heapRegionManager.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__heapRegionManagerOffset_", declaredType="class MM_HeapRegionManager*")
	public MM_HeapRegionManagerPointer _heapRegionManager() throws CorruptDataException {
			long pointer = getPointerAtOffset(MM_AllocationContextMultiTenant.__heapRegionManagerOffset_);
		return MM_HeapRegionManagerPointer.cast(pointer);
	}

	/**
	* Get the address of field _heapRegionManager.
	* @return address of field _heapRegionManager.
	*/
	public PointerPointer _heapRegionManagerEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__heapRegionManagerOffset_);
	}

	/**
	* Get the value of field _idleMPBPRegions.
	* @return value of field _idleMPBPRegions.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__idleMPBPRegionsOffset_", declaredType="class MM_RegionListTarok")
	public MM_RegionListTarokPointer _idleMPBPRegions() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_RegionListTarokPointer.cast(address + MM_AllocationContextMultiTenant.__idleMPBPRegionsOffset_);
	}

	/**
	* Get the address of field _idleMPBPRegions.
	* @return address of field _idleMPBPRegions.
	*/
	public PointerPointer _idleMPBPRegionsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__idleMPBPRegionsOffset_);
	}

	/**
	* Get the value of field _maximumSize.
	* @return value of field _maximumSize.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__maximumSizeOffset_", declaredType="UDATA")
	public UDATA _maximumSize() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_AllocationContextMultiTenant.__maximumSizeOffset_));
	}

	/**
	* Get the address of field _maximumSize.
	* @return address of field _maximumSize.
	*/
	public UDATAPointer _maximumSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_AllocationContextMultiTenant.__maximumSizeOffset_);
	}

	/**
	* Get the value of field _minimumSize.
	* @return value of field _minimumSize.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__minimumSizeOffset_", declaredType="UDATA")
	public UDATA _minimumSize() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_AllocationContextMultiTenant.__minimumSizeOffset_));
	}

	/**
	* Get the address of field _minimumSize.
	* @return address of field _minimumSize.
	*/
	public UDATAPointer _minimumSizeEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_AllocationContextMultiTenant.__minimumSizeOffset_);
	}

	/**
	* Get the value of field _nonFullRegions.
	* @return value of field _nonFullRegions.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__nonFullRegionsOffset_", declaredType="class MM_RegionListTarok")
	public MM_RegionListTarokPointer _nonFullRegions() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return MM_RegionListTarokPointer.cast(address + MM_AllocationContextMultiTenant.__nonFullRegionsOffset_);
	}

	/**
	* Get the address of field _nonFullRegions.
	* @return address of field _nonFullRegions.
	*/
	public PointerPointer _nonFullRegionsEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__nonFullRegionsOffset_);
	}

	/**
	* Get the value of field _recycleIfUnbound.
	* @return value of field _recycleIfUnbound.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__recycleIfUnboundOffset_", declaredType="bool")
	public boolean _recycleIfUnbound() throws CorruptDataException {
		// A C++ bool is read as a single flag at this offset and turned into a Java boolean.
		return getBoolAtOffset(MM_AllocationContextMultiTenant.__recycleIfUnboundOffset_);
	}

	/**
	* Get the address of field _recycleIfUnbound.
	* @return address of field _recycleIfUnbound.
	*/
	public BoolPointer _recycleIfUnboundEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return BoolPointer.cast(address + MM_AllocationContextMultiTenant.__recycleIfUnboundOffset_);
	}

	/**
	* Get the address of field _regionCount.
	* @return address of field _regionCount.
	*/
	public UDATAPointer _regionCountEA() throws CorruptDataException {
		// Only the address accessor is present for _regionCount; to get the value, read it through
		// the returned UDATAPointer.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_AllocationContextMultiTenant.__regionCountOffset_);
	}

	/**
	* Get the value of field _regionSource.
	* @return value of field _regionSource.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__regionSourceOffset_", declaredType="class MM_AllocationContextBalanced*")
	public MM_AllocationContextBalancedPointer _regionSource() throws CorruptDataException {
			// Reads a pointer to the MM_AllocationContextBalanced that regions come from; a stored
			// 0 gives that type's NULL.
			long pointer = getPointerAtOffset(MM_AllocationContextMultiTenant.__regionSourceOffset_);
		return MM_AllocationContextBalancedPointer.cast(pointer);
	}

	/**
	* Get the address of field _regionSource.
	* @return address of field _regionSource.
	*/
	public PointerPointer _regionSourceEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__regionSourceOffset_);
	}

	/**
	* Get the value of field _state.
	* @return value of field _state.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__stateOffset_", declaredType="enum MM_AllocationContextMultiTenant::TenantBindState")
	public long _state() throws CorruptDataException {
		// A C++ enum has no fixed width, so the width recorded for TenantBindState picks the read;
		// for example, SIZEOF 4 reads a 32-bit int.
		if (MM_AllocationContextMultiTenant$TenantBindState.SIZEOF == 1) {
			return (getByteAtOffset(MM_AllocationContextMultiTenant.__stateOffset_));
		} else if (MM_AllocationContextMultiTenant$TenantBindState.SIZEOF == 2) {
			return (getShortAtOffset(MM_AllocationContextMultiTenant.__stateOffset_));
		} else if (MM_AllocationContextMultiTenant$TenantBindState.SIZEOF == 4) {
			return (getIntAtOffset(MM_AllocationContextMultiTenant.__stateOffset_));
		} else if (MM_AllocationContextMultiTenant$TenantBindState.SIZEOF == 8) {
			return (getLongAtOffset(MM_AllocationContextMultiTenant.__stateOffset_));
		} else {
			// Widths other than 1, 2, 4 or 8 cannot be decoded, so the read stops here instead of
			// returning a wrong value.
			throw new IllegalArgumentException("Unexpected ENUM size in core file");
		}
	}

	/**
	* Get the address of field _state.
	* @return address of field _state.
	*/
	public EnumPointer _stateEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The enum class is passed along so that values read through this pointer can be matched
		// to TenantBindState constants.
		return EnumPointer.cast(address + MM_AllocationContextMultiTenant.__stateOffset_, MM_AllocationContextMultiTenant$TenantBindState.class);
	}

	/**
	* Get the value of field _subspace.
	* @return value of field _subspace.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__subspaceOffset_", declaredType="class MM_MemorySubSpaceTarok*")
	public MM_MemorySubSpaceTarokPointer _subspace() throws CorruptDataException {
			long pointer = getPointerAtOffset(MM_AllocationContextMultiTenant.__subspaceOffset_);
		return MM_MemorySubSpaceTarokPointer.cast(pointer);
	}

	/**
	* Get the address of field _subspace.
	* @return address of field _subspace.
	*/
	public PointerPointer _subspaceEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__subspaceOffset_);
	}

	/**
	* Get the value of field _tenantContext.
	* @return value of field _tenantContext.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__tenantContextOffset_", declaredType="jobject")
	public PointerPointer _tenantContext() throws CorruptDataException {
			// A jobject is a handle and not a typed structure, so it is returned only as a
			// PointerPointer to the stored value.
			return PointerPointer.cast(getPointerAtOffset(MM_AllocationContextMultiTenant.__tenantContextOffset_));
	}

	/**
	* Get the address of field _tenantContext.
	* @return address of field _tenantContext.
	*/
	public PointerPointer _tenantContextEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + MM_AllocationContextMultiTenant.__tenantContextOffset_);
	}

	/**
	* Get the value of field _threadCount.
	* @return value of field _threadCount.
	*/
	@GeneratedFieldAccessor(offsetFieldName="__threadCountOffset_", declaredType="UDATA")
	public UDATA _threadCount() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_AllocationContextMultiTenant.__threadCountOffset_));
	}

	/**
	* Get the address of field _threadCount.
	* @return address of field _threadCount.
	*/
	public UDATAPointer _threadCountEA() throws CorruptDataException {
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + MM_AllocationContextMultiTenant.__threadCountOffset_);
	}

}
