/*
 * Wraps the address of a Tarok global allocation manager structure and exposes its fields at
 * offsets taken from MM_GlobalAllocationManagerTarok. The cast overloads map address 0 to the
 * shared NULL instance, and each arithmetic override returns its result through cast, scaled by
 * SIZEOF or stepped in raw bytes. Field accessors take three forms. Pointer fields are read and
 * recast to a typed pointer, and scalar fields are read into a UDATA. Embedded structures are
 * returned as the field's own address, with no memory read. Each EA method returns the address
 * where a field lives and throws NullPointerDereference when the base address is zero.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.UDATAPointer;
import com.ibm.j9ddr.vm27.structure.MM_GlobalAllocationManagerTarok;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass = MM_GlobalAllocationManagerTarok.class)
public class MM_GlobalAllocationManagerTarokPointer extends MM_GlobalAllocationManagerPointer {
	
	/**
	 * Returned by cast for address 0, so a zero result can be recognised by identity.
	 */
	public static final MM_GlobalAllocationManagerTarokPointer NULL = new MM_GlobalAllocationManagerTarokPointer(0);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected MM_GlobalAllocationManagerTarokPointer(long address) {
		super(address);
	}
	public static MM_GlobalAllocationManagerTarokPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static MM_GlobalAllocationManagerTarokPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	public static MM_GlobalAllocationManagerTarokPointer cast(long address) {
		if (address == 0) {
			return NULL;
		}
		else {
			return new MM_GlobalAllocationManagerTarokPointer(address);
		}		
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer add(long count) {
		return cast(address + (MM_GlobalAllocationManagerTarok.SIZEOF * count));
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer add(Scalar count) {
		return add(count.longValue());
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer addOffset(long offset) {
		return cast(address + offset);
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer sub(long count) {
		// Mirror of add. With a SIZEOF of 0x40, sub(1) from 0x2000 gives 0x1FC0. A result of
		// exactly 0 comes back as NULL.
		return cast(address - (MM_GlobalAllocationManagerTarok.SIZEOF * count));
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer sub(Scalar count) {
		return sub(count.longValue());
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer subOffset(long offset) {
		return cast(address - offset);
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer untag(long mask) {
		// Clears every bit set in mask. For example, untag(3) on 0x1007 gives 0x1004.
		return cast(address & ~mask);
	}
	@Override
	public MM_GlobalAllocationManagerTarokPointer untag() {
		return untag(UDATA.SIZEOF-1);
	}
	@Override
	protected long sizeOfBaseType() {
		return MM_GlobalAllocationManagerTarok.SIZEOF;
	}
	
	@GeneratedFieldAccessor(offsetFieldName="__coldAreaContextOffset_", declaredType="class MM_AllocationContextBalanced*")
	public MM_AllocationContextBalancedPointer _coldAreaContext() throws CorruptDataException  {
		// Works in two steps: getPointerAtOffset fetches the pointer value stored in the field,
		// then cast reinterprets it. The result is the context's address, not the address of this
		// field, which _coldAreaContextEA gives.
		long pointer = getPointerAtOffset(MM_GlobalAllocationManagerTarok.__coldAreaContextOffset_);
		return MM_AllocationContextBalancedPointer.cast(pointer);
	}
	public PointerPointer _coldAreaContextEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast( address + MM_GlobalAllocationManagerTarok.__coldAreaContextOffset_);
	}
	@GeneratedFieldAccessor(offsetFieldName="__lastUnboundContextIndexOffset_", declaredType="UDATA")
	public UDATA _lastUnboundContextIndex() throws CorruptDataException  {
		// Returns the index's value. Use _lastUnboundContextIndexEA for the address where the
		// index is stored.
		return  new UDATA(getUDATAAtOffset(MM_GlobalAllocationManagerTarok.__lastUnboundContextIndexOffset_)) ; 
	}
	public UDATAPointer _lastUnboundContextIndexEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast( address + MM_GlobalAllocationManagerTarok.__lastUnboundContextIndexOffset_);
	}
	@GeneratedFieldAccessor(offsetFieldName="__multiTenantAllocationContextCountOffset_", declaredType="UDATA")
	public UDATA _multiTenantAllocationContextCount() throws CorruptDataException  {
		return  new UDATA(getUDATAAtOffset(MM_GlobalAllocationManagerTarok.__multiTenantAllocationContextCountOffset_)) ; 
	}
	public UDATAPointer _multiTenantAllocationContextCountEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast( address + MM_GlobalAllocationManagerTarok.__multiTenantAllocationContextCountOffset_);
	}
	@GeneratedFieldAccessor(offsetFieldName="__multiTenantAllocationContextLockOffset_", declaredType="class MM_LightweightNonReentrantLock")
	public MM_LightweightNonReentrantLockPointer _multiTenantAllocationContextLock() throws CorruptDataException {
		// The lock is embedded in the structure rather than pointed to, so no memory is read. The
		// result is this pointer's address plus the field offset, and a zero base is refused
		// because that sum would name no real lock.
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return MM_LightweightNonReentrantLockPointer.cast( address + MM_GlobalAllocationManagerTarok.__multiTenantAllocationContextLockOffset_);
	}
	public PointerPointer _multiTenantAllocationContextLockEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		// Yields the same address as _multiTenantAllocationContextLock, typed as PointerPointer
		// instead of a lock pointer.
		return PointerPointer.cast( address + MM_GlobalAllocationManagerTarok.__multiTenantAllocationContextLockOffset_);
	}
	@GeneratedFieldAccessor(offsetFieldName="__multiTenantAllocationContextsOffset_", declaredType="class MM_AllocationContextMultiTenant**")
	public PointerPointer _multiTenantAllocationContexts() throws CorruptDataException  {
		// The field is declared as a pointer to context pointers. The value read here is therefore
		// returned as an untyped PointerPointer rather than cast to a context type.
		// _multiTenantAllocationContextsEA is one level further out: the address of this field
		// itself.
		return  PointerPointer.cast(getPointerAtOffset(MM_GlobalAllocationManagerTarok.__multiTenantAllocationContextsOffset_)) ; 
	}
	public PointerPointer _multiTenantAllocationContextsEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast( address + MM_GlobalAllocationManagerTarok.__multiTenantAllocationContextsOffset_);
	}
	@GeneratedFieldAccessor(offsetFieldName="__perNodeContextSetsOffset_", declaredType="class MM_AllocationContextBalanced**")
	public PointerPointer _perNodeContextSets() throws CorruptDataException  {
		// Same double-pointer handling as _multiTenantAllocationContexts, here for the balanced
		// contexts. The value read is the array's address, not the address of the field.
		return  PointerPointer.cast(getPointerAtOffset(MM_GlobalAllocationManagerTarok.__perNodeContextSetsOffset_)) ; 
	}
	public PointerPointer _perNodeContextSetsEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast( address + MM_GlobalAllocationManagerTarok.__perNodeContextSetsOffset_);
	}
	@GeneratedFieldAccessor(offsetFieldName="__runtimeExecManagerOffset_", declaredType="class MM_RuntimeExecManager")
	public MM_RuntimeExecManagerPointer _runtimeExecManager() throws CorruptDataException {
		if(address == 0) {
			// Embedded like the lock, so this method does address arithmetic only.
			// _runtimeExecManagerEA below yields the same address with a different type.
			throw new NullPointerDereference();
		}
		return MM_RuntimeExecManagerPointer.cast( address + MM_GlobalAllocationManagerTarok.__runtimeExecManagerOffset_);
	}
	public PointerPointer _runtimeExecManagerEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast( address + MM_GlobalAllocationManagerTarok.__runtimeExecManagerOffset_);
	}
}
