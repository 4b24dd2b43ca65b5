package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.BoolPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.U64Pointer;
import com.ibm.j9ddr.vm27.pointer.UDATAPointer;
import com.ibm.j9ddr.vm27.pointer.VoidPointer;
import com.ibm.j9ddr.vm27.structure.MM_EnvironmentModron;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.U64;
import com.ibm.j9ddr.vm27.types.UDATA;

/**
 * Pointer class for MM_EnvironmentModron
 */
@GeneratedPointerClass(structureClass=MM_EnvironmentModron.class)
public class MM_EnvironmentModronPointer extends MM_EnvironmentBasePointer {
	
	/**
	 * Shared instance for address zero. Every cast of zero returns this object, including results
	 * of arithmetic below that land on zero, so callers can compare against it.
	 */
	public static final MM_EnvironmentModronPointer NULL = new MM_EnvironmentModronPointer(0);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	/**
	 * Protected so that outside code goes through cast(), which maps zero to NULL instead of
	 * making a fresh zero-address instance.
	 */
	protected MM_EnvironmentModronPointer(long address) {
		super(address);
	}
	
	/**
	 * Reinterprets another pointer's address as this structure type. No check is made that the
	 * memory really holds an MM_EnvironmentModron.
	 */
	public static MM_EnvironmentModronPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	/**
	 * Takes the raw value of a UDATA as the address, such as one read from another field.
	 */
	public static MM_EnvironmentModronPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	/**
	 * The only place new instances are made. A zero address always yields the shared NULL.
	 */
	public static MM_EnvironmentModronPointer cast(long address) {
		if (address == 0) {
			return NULL;
		}
		return new MM_EnvironmentModronPointer(address);
	}

	/**
	 * Moves by whole structures, not bytes. For example, count 3 advances the address by 3 *
	 * MM_EnvironmentModron.SIZEOF. A negative count moves backwards. The long multiply and add
	 * wrap silently on overflow.
	 */
	public MM_EnvironmentModronPointer add(long count) {
		return cast(address + MM_EnvironmentModron.SIZEOF * count);
	}
	public MM_EnvironmentModronPointer add(Scalar count) {
		return add(count.longValue());
	}

	/**
	 * Moves by raw bytes, unlike add(). addOffset(8) advances exactly 8 bytes. The result need not
	 * be aligned to a structure boundary.
	 */
	public MM_EnvironmentModronPointer addOffset(long offset) {
		return cast(address + offset);
	}
	public MM_EnvironmentModronPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}

	/**
	 * The mirror of add(). sub(2) lowers the address by 2 * SIZEOF bytes. If the result is exactly
	 * zero it becomes NULL.
	 */
	public MM_EnvironmentModronPointer sub(long count) {
		return cast(address - MM_EnvironmentModron.SIZEOF * count);
	}
	public MM_EnvironmentModronPointer sub(Scalar count) {
		return sub(count.longValue());
	}

	/**
	 * The byte-wise mirror of addOffset(). No bounds or alignment check is applied.
	 */
	public MM_EnvironmentModronPointer subOffset(long offset) {
		return cast(address - offset);
	}
	public MM_EnvironmentModronPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	/**
	 * Clears every bit set in mask. With mask 0x3, address 0x1007 becomes 0x1004. If only tag bits
	 * were set, the result is zero and therefore NULL.
	 */
	public MM_EnvironmentModronPointer untag(long mask) {
		return cast(this.address & ~mask);
	}

	/**
	 * Clears the low bits below the UDATA size. Where UDATA.SIZEOF is 8 the mask is 7, so 0x100F
	 * becomes 0x1008. This gives a UDATA-aligned address.
	 */
	public MM_EnvironmentModronPointer untag() {
		return untag(UDATA.SIZEOF - 1);
	}
	/**
	 * Structure size used as the stride for this pointer type. It matches the scaling in add() and
	 * sub().
	 */
	protected long sizeOfBaseType() {
		return MM_EnvironmentModron.SIZEOF;
	}

	/**
	 * Get the _activeValidator field.
	 * @return value of the _activeValidator field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__activeValidatorOffset_",
			declaredType="class MM_Validator*")
	public  MM_ValidatorPointer _activeValidator() throws CorruptDataException {
		// Reads a pointer stored inside the structure, so this dereferences target memory. A
		// stored zero comes back as MM_ValidatorPointer's NULL.
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__activeValidatorOffset_);
		return MM_ValidatorPointer.cast(pointer);
	}
	/**
	 * Get the address of the _activeValidator field.
	 * @return the address of the _activeValidator field.
	 */
	public PointerPointer _activeValidatorEA() throws CorruptDataException {
		// Only arithmetic follows, with no memory read, so this explicit check is what stops a
		// NULL receiver from producing a bogus small address.
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__activeValidatorOffset_);
	}

	/**
	 * Get the _allocationContext field.
	 * @return value of the _allocationContext field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__allocationContextOffset_",
			declaredType="class MM_AllocationContext*")
	public  MM_AllocationContextPointer _allocationContext() throws CorruptDataException {
		// Reads the stored pointer. A zero in the structure yields the target type's NULL rather
		// than an exception.
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__allocationContextOffset_);
		return MM_AllocationContextPointer.cast(pointer);
	}
	/**
	 * Get the address of the _allocationContext field.
	 * @return the address of the _allocationContext field.
	 */
	public PointerPointer _allocationContextEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__allocationContextOffset_);
	}

	/**
	 * Get the _allocationFailureReported field.
	 * @return value of the _allocationFailureReported field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__allocationFailureReportedOffset_",
			declaredType="bool")
	public  boolean _allocationFailureReported() throws CorruptDataException {
		// Reads the bool as a Java boolean. No pointer wrapper is returned, so callers cannot take
		// its address from here; use the EA method instead.
		return getBoolAtOffset(MM_EnvironmentModron.__allocationFailureReportedOffset_);
	}
	/**
	 * Get the address of the _allocationFailureReported field.
	 * @return the address of the _allocationFailureReported field.
	 */
	public BoolPointer _allocationFailureReportedEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return BoolPointer.cast(address + MM_EnvironmentModron.__allocationFailureReportedOffset_);
	}

	/**
	 * Get the _arrayAllocationModel field.
	 * @return value of the _arrayAllocationModel field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__arrayAllocationModelOffset_",
			declaredType="class MM_ArrayAllocationModel*")
	public  MM_ArrayAllocationModelPointer _arrayAllocationModel() throws CorruptDataException {
		// Stored-pointer read, the same as the other pointer-typed fields. A zero value maps to
		// NULL.
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__arrayAllocationModelOffset_);
		return MM_ArrayAllocationModelPointer.cast(pointer);
	}
	/**
	 * Get the address of the _arrayAllocationModel field.
	 * @return the address of the _arrayAllocationModel field.
	 */
	public PointerPointer _arrayAllocationModelEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__arrayAllocationModelOffset_);
	}

	/**
	 * Get the _cardCleaningStats field.
	 * @return value of the _cardCleaningStats field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__cardCleaningStatsOffset_",
			declaredType="class MM_CardCleaningStats")
	public  MM_CardCleaningStatsPointer _cardCleaningStats() throws CorruptDataException {
		// This field is an embedded structure, not a pointer. The value is its address inside this
		// structure, computed without reading memory, hence the explicit null check.
		if (0 == this.address) { throw new NullPointerDereference(); }
		// The result is the address of the embedded structure itself. It is not a pointer loaded
		// from that address.
		return MM_CardCleaningStatsPointer.cast(address + MM_EnvironmentModron.__cardCleaningStatsOffset_);
	}
	/**
	 * Get the address of the _cardCleaningStats field.
	 * @return the address of the _cardCleaningStats field.
	 */
	public PointerPointer _cardCleaningStatsEA() throws CorruptDataException {
		// For an embedded structure this returns the same address as _cardCleaningStats(), just
		// typed as PointerPointer.
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__cardCleaningStatsOffset_);
	}

	/**
	 * Get the _commonAllocationContext field.
	 * @return value of the _commonAllocationContext field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__commonAllocationContextOffset_",
			declaredType="class MM_AllocationContext*")
	public  MM_AllocationContextPointer _commonAllocationContext() throws CorruptDataException {
		// This field and _allocationContext share the declared type but sit at different offsets.
		// Keep the offset names paired with the right accessor.
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__commonAllocationContextOffset_);
		return MM_AllocationContextPointer.cast(pointer);
	}
	/**
	 * Get the address of the _commonAllocationContext field.
	 * @return the address of the _commonAllocationContext field.
	 */
	public PointerPointer _commonAllocationContextEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__commonAllocationContextOffset_);
	}

	/**
	 * Get the _currentTask field.
	 * @return value of the _currentTask field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__currentTaskOffset_",
			declaredType="class MM_Task*")
	public  MM_TaskPointer _currentTask() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__currentTaskOffset_);
		return MM_TaskPointer.cast(pointer);
	}
	/**
	 * Get the address of the _currentTask field.
	 * @return the address of the _currentTask field.
	 */
	public PointerPointer _currentTaskEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__currentTaskOffset_);
	}

	/**
	 * Get the _cycleState field.
	 * @return value of the _cycleState field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__cycleStateOffset_",
			declaredType="class MM_CycleState*")
	public  MM_CycleStatePointer _cycleState() throws CorruptDataException {
		// Stored-pointer read. A zero in the structure maps to MM_CycleStatePointer's NULL.
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__cycleStateOffset_);
		return MM_CycleStatePointer.cast(pointer);
	}
	/**
	 * Get the address of the _cycleState field.
	 * @return the address of the _cycleState field.
	 */
	public PointerPointer _cycleStateEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__cycleStateOffset_);
	}

	/**
	 * Get the _deferredCopyCache field.
	 * @return value of the _deferredCopyCache field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__deferredCopyCacheOffset_",
			declaredType="class MM_CopyScanCache*")
	public  MM_CopyScanCachePointer _deferredCopyCache() throws CorruptDataException {
		// Four accessors in this class return MM_CopyScanCachePointer. Each differs only in its
		// offset constant, so mixing them up compiles silently.
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__deferredCopyCacheOffset_);
		return MM_CopyScanCachePointer.cast(pointer);
	}
	/**
	 * Get the address of the _deferredCopyCache field.
	 * @return the address of the _deferredCopyCache field.
	 */
	public PointerPointer _deferredCopyCacheEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__deferredCopyCacheOffset_);
	}

	/**
	 * Get the _deferredScanCache field.
	 * @return value of the _deferredScanCache field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__deferredScanCacheOffset_",
			declaredType="class MM_CopyScanCache*")
	public  MM_CopyScanCachePointer _deferredScanCache() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__deferredScanCacheOffset_);
		return MM_CopyScanCachePointer.cast(pointer);
	}
	/**
	 * Get the address of the _deferredScanCache field.
	 * @return the address of the _deferredScanCache field.
	 */
	public PointerPointer _deferredScanCacheEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__deferredScanCacheOffset_);
	}

	/**
	 * Get the _environmentId field.
	 * @return value of the _environmentId field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__environmentIdOffset_",
			declaredType="UDATA")
	public  UDATA _environmentId() throws CorruptDataException {
		// The UDATA width follows the target platform's word size, not Java's long.
		return new UDATA(getUDATAAtOffset(MM_EnvironmentModron.__environmentIdOffset_));
	}
	/**
	 * Get the address of the _environmentId field.
	 * @return the address of the _environmentId field.
	 */
	public UDATAPointer _environmentIdEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return UDATAPointer.cast(address + MM_EnvironmentModron.__environmentIdOffset_);
	}

	/**
	 * Get the _failAllocOnExcessiveGC field.
	 * @return value of the _failAllocOnExcessiveGC field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__failAllocOnExcessiveGCOffset_",
			declaredType="bool")
	public  boolean _failAllocOnExcessiveGC() throws CorruptDataException {
		// Bool read, the same as the other bool fields here. It assumes the target's bool layout
		// that getBoolAtOffset expects.
		return getBoolAtOffset(MM_EnvironmentModron.__failAllocOnExcessiveGCOffset_);
	}
	/**
	 * Get the address of the _failAllocOnExcessiveGC field.
	 * @return the address of the _failAllocOnExcessiveGC field.
	 */
	public BoolPointer _failAllocOnExcessiveGCEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return BoolPointer.cast(address + MM_EnvironmentModron.__failAllocOnExcessiveGCOffset_);
	}

	/**
	 * Get the _freeEntrySizeClassStats field.
	 * @return value of the _freeEntrySizeClassStats field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__freeEntrySizeClassStatsOffset_",
			declaredType="class MM_FreeEntrySizeClassStats")
	public  MM_FreeEntrySizeClassStatsPointer _freeEntrySizeClassStats() throws CorruptDataException {
		// Embedded structure: the address is computed, not read. The explicit null check replaces
		// the failure a memory read would have given.
		if (0 == this.address) { throw new NullPointerDereference(); }
		// The address of the embedded structure inside this one.
		return MM_FreeEntrySizeClassStatsPointer.cast(address + MM_EnvironmentModron.__freeEntrySizeClassStatsOffset_);
	}
	/**
	 * Get the address of the _freeEntrySizeClassStats field.
	 * @return the address of the _freeEntrySizeClassStats field.
	 */
	public PointerPointer _freeEntrySizeClassStatsEA() throws CorruptDataException {
		// Returns the same address as _freeEntrySizeClassStats(), typed as PointerPointer.
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__freeEntrySizeClassStatsOffset_);
	}

	/**
	 * Get the _isInNoGCAllocationCall field.
	 * @return value of the _isInNoGCAllocationCall field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__isInNoGCAllocationCallOffset_",
			declaredType="bool")
	public  boolean _isInNoGCAllocationCall() throws CorruptDataException {
		return getBoolAtOffset(MM_EnvironmentModron.__isInNoGCAllocationCallOffset_);
	}
	/**
	 * Get the address of the _isInNoGCAllocationCall field.
	 * @return the address of the _isInNoGCAllocationCall field.
	 */
	public BoolPointer _isInNoGCAllocationCallEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return BoolPointer.cast(address + MM_EnvironmentModron.__isInNoGCAllocationCallOffset_);
	}

	/**
	 * Get the _loaAllocation field.
	 * @return value of the _loaAllocation field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__loaAllocationOffset_",
			declaredType="bool")
	public  boolean _loaAllocation() throws CorruptDataException {
		return getBoolAtOffset(MM_EnvironmentModron.__loaAllocationOffset_);
	}
	/**
	 * Get the address of the _loaAllocation field.
	 * @return the address of the _loaAllocation field.
	 */
	public BoolPointer _loaAllocationEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return BoolPointer.cast(address + MM_EnvironmentModron.__loaAllocationOffset_);
	}

	/**
	 * Get the _mixedObjectAllocationModel field.
	 * @return value of the _mixedObjectAllocationModel field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__mixedObjectAllocationModelOffset_",
			declaredType="class MM_MixedObjectAllocationModel*")
	public  MM_MixedObjectAllocationModelPointer _mixedObjectAllocationModel() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__mixedObjectAllocationModelOffset_);
		return MM_MixedObjectAllocationModelPointer.cast(pointer);
	}
	/**
	 * Get the address of the _mixedObjectAllocationModel field.
	 * @return the address of the _mixedObjectAllocationModel field.
	 */
	public PointerPointer _mixedObjectAllocationModelEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__mixedObjectAllocationModelOffset_);
	}

	/**
	 * Get the _objectAllocationInterface field.
	 * @return value of the _objectAllocationInterface field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__objectAllocationInterfaceOffset_",
			declaredType="class MM_ObjectAllocationInterface*")
	public  MM_ObjectAllocationInterfacePointer _objectAllocationInterface() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__objectAllocationInterfaceOffset_);
		return MM_ObjectAllocationInterfacePointer.cast(pointer);
	}
	/**
	 * Get the address of the _objectAllocationInterface field.
	 * @return the address of the _objectAllocationInterface field.
	 */
	public PointerPointer _objectAllocationInterfaceEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__objectAllocationInterfaceOffset_);
	}

	/**
	 * Get the _oolTraceAllocationBytes field.
	 * @return value of the _oolTraceAllocationBytes field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__oolTraceAllocationBytesOffset_",
			declaredType="UDATA")
	public  UDATA _oolTraceAllocationBytes() throws CorruptDataException {
		// Word-sized unsigned read, wrapped in UDATA.
		return new UDATA(getUDATAAtOffset(MM_EnvironmentModron.__oolTraceAllocationBytesOffset_));
	}
	/**
	 * Get the address of the _oolTraceAllocationBytes field.
	 * @return the address of the _oolTraceAllocationBytes field.
	 */
	public UDATAPointer _oolTraceAllocationBytesEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return UDATAPointer.cast(address + MM_EnvironmentModron.__oolTraceAllocationBytesOffset_);
	}

	/**
	 * Get the _ownableSynchronizerObjectBuffer field.
	 * @return value of the _ownableSynchronizerObjectBuffer field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__ownableSynchronizerObjectBufferOffset_",
			declaredType="class MM_OwnableSynchronizerObjectBuffer*")
	public  MM_OwnableSynchronizerObjectBufferPointer _ownableSynchronizerObjectBuffer() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__ownableSynchronizerObjectBufferOffset_);
		return MM_OwnableSynchronizerObjectBufferPointer.cast(pointer);
	}
	/**
	 * Get the address of the _ownableSynchronizerObjectBuffer field.
	 * @return the address of the _ownableSynchronizerObjectBuffer field.
	 */
	public PointerPointer _ownableSynchronizerObjectBufferEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__ownableSynchronizerObjectBufferOffset_);
	}

	/**
	 * Get the _rootScannerStats field.
	 * @return value of the _rootScannerStats field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__rootScannerStatsOffset_",
			declaredType="class MM_RootScannerStats")
	public  MM_RootScannerStatsPointer _rootScannerStats() throws CorruptDataException {
		// Embedded structure; the address is computed, so null is checked here explicitly.
		if (0 == this.address) { throw new NullPointerDereference(); }
		// The address of the embedded structure inside this one.
		return MM_RootScannerStatsPointer.cast(address + MM_EnvironmentModron.__rootScannerStatsOffset_);
	}
	/**
	 * Get the address of the _rootScannerStats field.
	 * @return the address of the _rootScannerStats field.
	 */
	public PointerPointer _rootScannerStatsEA() throws CorruptDataException {
		// Returns the same address as _rootScannerStats(), typed as PointerPointer.
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__rootScannerStatsOffset_);
	}

	/**
	 * Get the _scanCache field.
	 * @return value of the _scanCache field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__scanCacheOffset_",
			declaredType="class MM_CopyScanCache*")
	public  MM_CopyScanCachePointer _scanCache() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__scanCacheOffset_);
		return MM_CopyScanCachePointer.cast(pointer);
	}
	/**
	 * Get the address of the _scanCache field.
	 * @return the address of the _scanCache field.
	 */
	public PointerPointer _scanCacheEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__scanCacheOffset_);
	}

	/**
	 * Get the _scavengerRememberedSet field.
	 * @return value of the _scavengerRememberedSet field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__scavengerRememberedSetOffset_",
			declaredType="struct J9VMGCSublistFragment")
	public  J9VMGCSublistFragmentPointer _scavengerRememberedSet() throws CorruptDataException {
		// Embedded struct J9VMGCSublistFragment, not a pointer to one. Its address is derived from
		// this structure's address.
		if (0 == this.address) { throw new NullPointerDereference(); }
		// The address of the embedded fragment; nothing is read from target memory.
		return J9VMGCSublistFragmentPointer.cast(address + MM_EnvironmentModron.__scavengerRememberedSetOffset_);
	}
	/**
	 * Get the address of the _scavengerRememberedSet field.
	 * @return the address of the _scavengerRememberedSet field.
	 */
	public PointerPointer _scavengerRememberedSetEA() throws CorruptDataException {
		// Returns the same address as _scavengerRememberedSet(), typed as PointerPointer.
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__scavengerRememberedSetOffset_);
	}

	/**
	 * Get the _slaveThreadCpuTimeNanos field.
	 * @return value of the _slaveThreadCpuTimeNanos field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__slaveThreadCpuTimeNanosOffset_",
			declaredType="U64")
	public  U64 _slaveThreadCpuTimeNanos() throws CorruptDataException {
		// The declared U64 is read as a Java long and wrapped in U64, so values above
		// Long.MAX_VALUE keep their unsigned meaning.
		return new U64(getLongAtOffset(MM_EnvironmentModron.__slaveThreadCpuTimeNanosOffset_));
	}
	/**
	 * Get the address of the _slaveThreadCpuTimeNanos field.
	 * @return the address of the _slaveThreadCpuTimeNanos field.
	 */
	public U64Pointer _slaveThreadCpuTimeNanosEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return U64Pointer.cast(address + MM_EnvironmentModron.__slaveThreadCpuTimeNanosOffset_);
	}

	/**
	 * Get the _survivorCopyScanCache field.
	 * @return value of the _survivorCopyScanCache field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__survivorCopyScanCacheOffset_",
			declaredType="class MM_CopyScanCache*")
	public  MM_CopyScanCachePointer _survivorCopyScanCache() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__survivorCopyScanCacheOffset_);
		return MM_CopyScanCachePointer.cast(pointer);
	}
	/**
	 * Get the address of the _survivorCopyScanCache field.
	 * @return the address of the _survivorCopyScanCache field.
	 */
	public PointerPointer _survivorCopyScanCacheEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__survivorCopyScanCacheOffset_);
	}

	/**
	 * Get the _survivorTLHRemainderBase field.
	 * @return value of the _survivorTLHRemainderBase field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__survivorTLHRemainderBaseOffset_",
			declaredType="void*")
	public  VoidPointer _survivorTLHRemainderBase() throws CorruptDataException {
		// Untyped pointer read. A zero value gives VoidPointer's NULL.
		return VoidPointer.cast(getPointerAtOffset(MM_EnvironmentModron.__survivorTLHRemainderBaseOffset_));
	}
	/**
	 * Get the address of the _survivorTLHRemainderBase field.
	 * @return the address of the _survivorTLHRemainderBase field.
	 */
	public PointerPointer _survivorTLHRemainderBaseEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__survivorTLHRemainderBaseOffset_);
	}

	/**
	 * Get the _survivorTLHRemainderTop field.
	 * @return value of the _survivorTLHRemainderTop field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__survivorTLHRemainderTopOffset_",
			declaredType="void*")
	public  VoidPointer _survivorTLHRemainderTop() throws CorruptDataException {
		// Paired with _survivorTLHRemainderBase. Each is read separately, so both values come from
		// distinct reads of target memory.
		return VoidPointer.cast(getPointerAtOffset(MM_EnvironmentModron.__survivorTLHRemainderTopOffset_));
	}
	/**
	 * Get the address of the _survivorTLHRemainderTop field.
	 * @return the address of the _survivorTLHRemainderTop field.
	 */
	public PointerPointer _survivorTLHRemainderTopEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__survivorTLHRemainderTopOffset_);
	}

	/**
	 * Get the _tenureCopyScanCache field.
	 * @return value of the _tenureCopyScanCache field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__tenureCopyScanCacheOffset_",
			declaredType="class MM_CopyScanCache*")
	public  MM_CopyScanCachePointer _tenureCopyScanCache() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__tenureCopyScanCacheOffset_);
		return MM_CopyScanCachePointer.cast(pointer);
	}
	/**
	 * Get the address of the _tenureCopyScanCache field.
	 * @return the address of the _tenureCopyScanCache field.
	 */
	public PointerPointer _tenureCopyScanCacheEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__tenureCopyScanCacheOffset_);
	}

	/**
	 * Get the _tenureTLHRemainderBase field.
	 * @return value of the _tenureTLHRemainderBase field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__tenureTLHRemainderBaseOffset_",
			declaredType="void*")
	public  VoidPointer _tenureTLHRemainderBase() throws CorruptDataException {
		// Untyped pointer read. A stored zero maps to NULL.
		return VoidPointer.cast(getPointerAtOffset(MM_EnvironmentModron.__tenureTLHRemainderBaseOffset_));
	}
	/**
	 * Get the address of the _tenureTLHRemainderBase field.
	 * @return the address of the _tenureTLHRemainderBase field.
	 */
	public PointerPointer _tenureTLHRemainderBaseEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__tenureTLHRemainderBaseOffset_);
	}

	/**
	 * Get the _tenureTLHRemainderTop field.
	 * @return value of the _tenureTLHRemainderTop field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__tenureTLHRemainderTopOffset_",
			declaredType="void*")
	public  VoidPointer _tenureTLHRemainderTop() throws CorruptDataException {
		// Paired with _tenureTLHRemainderBase; each is read independently.
		return VoidPointer.cast(getPointerAtOffset(MM_EnvironmentModron.__tenureTLHRemainderTopOffset_));
	}
	/**
	 * Get the address of the _tenureTLHRemainderTop field.
	 * @return the address of the _tenureTLHRemainderTop field.
	 */
	public PointerPointer _tenureTLHRemainderTopEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__tenureTLHRemainderTopOffset_);
	}

	/**
	 * Get the _threadScanned field.
	 * @return value of the _threadScanned field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__threadScannedOffset_",
			declaredType="bool")
	public  boolean _threadScanned() throws CorruptDataException {
		return getBoolAtOffset(MM_EnvironmentModron.__threadScannedOffset_);
	}
	/**
	 * Get the address of the _threadScanned field.
	 * @return the address of the _threadScanned field.
	 */
	public BoolPointer _threadScannedEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return BoolPointer.cast(address + MM_EnvironmentModron.__threadScannedOffset_);
	}

	/**
	 * Get the _unfinalizedObjectBuffer field.
	 * @return value of the _unfinalizedObjectBuffer field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__unfinalizedObjectBufferOffset_",
			declaredType="class MM_UnfinalizedObjectBuffer*")
	public  MM_UnfinalizedObjectBufferPointer _unfinalizedObjectBuffer() throws CorruptDataException {
		long pointer = getPointerAtOffset(MM_EnvironmentModron.__unfinalizedObjectBufferOffset_);
		return MM_UnfinalizedObjectBufferPointer.cast(pointer);
	}
	/**
	 * Get the address of the _unfinalizedObjectBuffer field.
	 * @return the address of the _unfinalizedObjectBuffer field.
	 */
	public PointerPointer _unfinalizedObjectBufferEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return PointerPointer.cast(address + MM_EnvironmentModron.__unfinalizedObjectBufferOffset_);
	}

	/**
	 * Get the _workUnitIndex field.
	 * @return value of the _workUnitIndex field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__workUnitIndexOffset_",
			declaredType="UDATA")
	public  UDATA _workUnitIndex() throws CorruptDataException {
		// Word-sized unsigned read, wrapped in UDATA.
		return new UDATA(getUDATAAtOffset(MM_EnvironmentModron.__workUnitIndexOffset_));
	}
	/**
	 * Get the address of the _workUnitIndex field.
	 * @return the address of the _workUnitIndex field.
	 */
	public UDATAPointer _workUnitIndexEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return UDATAPointer.cast(address + MM_EnvironmentModron.__workUnitIndexOffset_);
	}

	/**
	 * Get the _workUnitToHandle field.
	 * @return value of the _workUnitToHandle field.
	 */
	@GeneratedFieldAccessor(offsetFieldName="__workUnitToHandleOffset_",
			declaredType="UDATA")
	public  UDATA _workUnitToHandle() throws CorruptDataException {
		// Word-sized unsigned read, wrapped in UDATA.
		return new UDATA(getUDATAAtOffset(MM_EnvironmentModron.__workUnitToHandleOffset_));
	}
	/**
	 * Get the address of the _workUnitToHandle field.
	 * @return the address of the _workUnitToHandle field.
	 */
	public UDATAPointer _workUnitToHandleEA() throws CorruptDataException {
		if (0 == this.address) { throw new NullPointerDereference(); }
		return UDATAPointer.cast(address + MM_EnvironmentModron.__workUnitToHandleOffset_);
	}

}
