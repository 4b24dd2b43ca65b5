package com.ibm.j9ddr.vm28.pointer.generated;

import static com.ibm.j9ddr.vm28.structure.J9PortPlatformGlobals.*;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm28.pointer.AbstractPointer;
import com.ibm.j9ddr.vm28.pointer.I32Pointer;
import com.ibm.j9ddr.vm28.pointer.I64Pointer;
import com.ibm.j9ddr.vm28.pointer.IDATAPointer;
import com.ibm.j9ddr.vm28.pointer.PointerPointer;
import com.ibm.j9ddr.vm28.pointer.StructurePointer;
import com.ibm.j9ddr.vm28.pointer.U64Pointer;
import com.ibm.j9ddr.vm28.pointer.U8Pointer;
import com.ibm.j9ddr.vm28.pointer.UDATAPointer;
import com.ibm.j9ddr.vm28.pointer.VoidPointer;
import com.ibm.j9ddr.vm28.structure.J9PortPlatformGlobals;
import com.ibm.j9ddr.vm28.types.I32;
import com.ibm.j9ddr.vm28.types.I64;
import com.ibm.j9ddr.vm28.types.Scalar;
import com.ibm.j9ddr.vm28.types.U64;
import com.ibm.j9ddr.vm28.types.UDATA;

/**
 * Pointer class for struct J9PortPlatformGlobals
 */
@GeneratedPointerClass(structureClass={J9PortPlatformGlobals.class})
public class J9PortPlatformGlobalsPointer extends StructurePointer {
	
	// Shared sentinel for address zero. cast(0) always hands back this same instance, so callers
	// can compare against NULL by reference as well as by address.
	public static final J9PortPlatformGlobalsPointer NULL = new J9PortPlatformGlobalsPointer(0);
	
	// Both flags are constant false.
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;


	protected J9PortPlatformGlobalsPointer(long address) {
		super(address);
	}
	public static J9PortPlatformGlobalsPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static J9PortPlatformGlobalsPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	// Every factory path ends here. A zero address maps to NULL instead of a new object, and any
	// other value is wrapped as is, with no check that it points at a real structure.
	public static J9PortPlatformGlobalsPointer cast(long address) {
		if (0 == address) {
			return NULL;
		}
		return new J9PortPlatformGlobalsPointer(address);
	}
	// Pointer arithmetic in whole structures, as in C. For example, if SIZEOF were 200, add(3)
	// would move the address forward by 600 bytes and sub(3) would move it back by 600. If the
	// result lands on zero it comes back as NULL.
	public J9PortPlatformGlobalsPointer add(long count) {
		return cast(address + (J9PortPlatformGlobals.SIZEOF * count));
	}
	public J9PortPlatformGlobalsPointer add(Scalar count) {
		return this.add(count.longValue());
	}
	// Raw byte arithmetic, unlike add(). addOffset(8) moves exactly 8 bytes, whatever the
	// structure size.
	public J9PortPlatformGlobalsPointer addOffset(long offset) {
		return cast(address + offset);
	}
	public J9PortPlatformGlobalsPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	public J9PortPlatformGlobalsPointer sub(long count) {
		return cast(address - (J9PortPlatformGlobals.SIZEOF * count));
	}
	public J9PortPlatformGlobalsPointer sub(Scalar count) {
		return sub(count.longValue());
	}
	public J9PortPlatformGlobalsPointer subOffset(long offset) {
		return cast(address - offset);
	}
	public J9PortPlatformGlobalsPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	// Clears the bits set in mask. For example, untag(7) turns 0x1007 into 0x1000.
	public J9PortPlatformGlobalsPointer untag(long mask) {
		return cast(address & ~mask);
	}
	// Masks with UDATA.SIZEOF - 1. With an 8-byte UDATA the mask is 7, so the address is rounded
	// down to an 8-byte boundary. With a 4-byte UDATA the mask is 3.
	public J9PortPlatformGlobalsPointer untag() {
		return untag(UDATA.SIZEOF - 1);
	}
	// Element size used by the base class for its own scaled arithmetic. It must stay equal to the
	// size used by add() and sub().
	protected long sizeOfBaseType() {
		return J9PortPlatformGlobals.SIZEOF;
	}

	/**
	 * @return The value of the GetNumaNodeProcessorMaskExProc field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_GetNumaNodeProcessorMaskExProcOffset_", declaredType="void*")
	public VoidPointer GetNumaNodeProcessorMaskExProc() throws CorruptDataException {
		// Reads the pointer value stored in the field, not the field's own address. The field's
		// address comes from the matching EA method.
		return VoidPointer.cast(getPointerAtOffset(_GetNumaNodeProcessorMaskExProcOffset_));
	}

	/**
	 * Return the address of the GetNumaNodeProcessorMaskExProc field.
	 * @return address of the GetNumaNodeProcessorMaskExProc field.
	 * @throws CorruptDataException
	 */
	public PointerPointer GetNumaNodeProcessorMaskExProcEA() throws CorruptDataException {
		// The EA methods never read target memory; they only add an offset. They reject a zero
		// base explicitly so that a NULL pointer is not turned into a small nonzero address that
		// no longer looks null.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _GetNumaNodeProcessorMaskExProcOffset_);
	}

	/**
	 * @return The value of the GetThreadIdealProcessorExProc field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_GetThreadIdealProcessorExProcOffset_", declaredType="void*")
	public VoidPointer GetThreadIdealProcessorExProc() throws CorruptDataException {
		return VoidPointer.cast(getPointerAtOffset(_GetThreadIdealProcessorExProcOffset_));
	}

	/**
	 * Return the address of the GetThreadIdealProcessorExProc field.
	 * @return address of the GetThreadIdealProcessorExProc field.
	 * @throws CorruptDataException
	 */
	public PointerPointer GetThreadIdealProcessorExProcEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _GetThreadIdealProcessorExProcOffset_);
	}

	/**
	 * @return The value of the SetThreadIdealProcessorExProc field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_SetThreadIdealProcessorExProcOffset_", declaredType="void*")
	public VoidPointer SetThreadIdealProcessorExProc() throws CorruptDataException {
		return VoidPointer.cast(getPointerAtOffset(_SetThreadIdealProcessorExProcOffset_));
	}

	/**
	 * Return the address of the SetThreadIdealProcessorExProc field.
	 * @return address of the SetThreadIdealProcessorExProc field.
	 * @throws CorruptDataException
	 */
	public PointerPointer SetThreadIdealProcessorExProcEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _SetThreadIdealProcessorExProcOffset_);
	}

	/**
	 * @return The value of the bindingAccessMonitor field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_bindingAccessMonitorOffset_", declaredType="j9thread_monitor_t")
	public J9ThreadMonitorPointer bindingAccessMonitor() throws CorruptDataException {
		// The stored value is wrapped as a monitor pointer. A zero value comes back as that type's
		// NULL rather than failing here.
		long pointer = getPointerAtOffset(_bindingAccessMonitorOffset_);
		return J9ThreadMonitorPointer.cast(pointer);
	}

	/**
	 * Return the address of the bindingAccessMonitor field.
	 * @return address of the bindingAccessMonitor field.
	 * @throws CorruptDataException
	 */
	public PointerPointer bindingAccessMonitorEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _bindingAccessMonitorOffset_);
	}

	/**
	 * @return The value of the bindingPool field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_bindingPoolOffset_", declaredType="J9Pool*")
	public J9PoolPointer bindingPool() throws CorruptDataException {
		long pointer = getPointerAtOffset(_bindingPoolOffset_);
		return J9PoolPointer.cast(pointer);
	}

	/**
	 * Return the address of the bindingPool field.
	 * @return address of the bindingPool field.
	 * @throws CorruptDataException
	 */
	public PointerPointer bindingPoolEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _bindingPoolOffset_);
	}

	/**
	 * @return The value of the bindingTree field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_bindingTreeOffset_", declaredType="J9AVLTree")
	public J9AVLTreePointer bindingTree() throws CorruptDataException {
		// The tree is embedded in the structure rather than pointed to. This returns the field's
		// own address, with no memory read, so the null check has to be done here explicitly.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		// The address is computed as base plus offset and typed as the embedded tree.
		return J9AVLTreePointer.cast(address + _bindingTreeOffset_);
	}

	/**
	 * Return the address of the bindingTree field.
	 * @return address of the bindingTree field.
	 * @throws CorruptDataException
	 */
	public PointerPointer bindingTreeEA() throws CorruptDataException {
		// This returns the same address as bindingTree(), typed as a pointer slot instead of a
		// tree.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _bindingTreeOffset_);
	}

	/**
	 * @return The value of the dbgAllocator field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_dbgAllocatorOffset_", declaredType="void*")
	public VoidPointer dbgAllocator() throws CorruptDataException {
		return VoidPointer.cast(getPointerAtOffset(_dbgAllocatorOffset_));
	}

	/**
	 * Return the address of the dbgAllocator field.
	 * @return address of the dbgAllocator field.
	 * @throws CorruptDataException
	 */
	public PointerPointer dbgAllocatorEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _dbgAllocatorOffset_);
	}

	/**
	 * @return The value of the dbgHlpLibraryFunctions field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_dbgHlpLibraryFunctionsOffset_", declaredType="Dbg_Entrypoints*")
	public Dbg_EntrypointsPointer dbgHlpLibraryFunctions() throws CorruptDataException {
		long pointer = getPointerAtOffset(_dbgHlpLibraryFunctionsOffset_);
		return Dbg_EntrypointsPointer.cast(pointer);
	}

	/**
	 * Return the address of the dbgHlpLibraryFunctions field.
	 * @return address of the dbgHlpLibraryFunctions field.
	 * @throws CorruptDataException
	 */
	public PointerPointer dbgHlpLibraryFunctionsEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _dbgHlpLibraryFunctionsOffset_);
	}

	/**
	 * Return the address of the globalConverter field.
	 * @return address of the globalConverter field.
	 * @throws CorruptDataException
	 */
	public IDATAPointer globalConverterEA() throws CorruptDataException {
		// Only the field address is offered for globalConverter. The value is reached through the
		// returned IDATA pointer.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return IDATAPointer.cast(address + _globalConverterOffset_);
	}

	/**
	 * @return The value of the globalConverterEnabled_v1 field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_globalConverterEnabledOffset_", declaredType="UDATA")
	public UDATA globalConverterEnabled_v1() throws CorruptDataException {
		// The accessor is named with _v1, but it reads the offset named without it. That offset
		// name, given in the annotation, is the one that has to exist in the structure class.
		return new UDATA(getUDATAAtOffset(_globalConverterEnabledOffset_));
	}

	/**
	 * Return the address of the globalConverterEnabled_v1 field.
	 * @return address of the globalConverterEnabled_v1 field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer globalConverterEnabled_v1EA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _globalConverterEnabledOffset_);
	}

	/**
	 * @return The value of the globalConverterMutex field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_globalConverterMutexOffset_", declaredType="U8*")
	public U8Pointer globalConverterMutex() throws CorruptDataException {
		return U8Pointer.cast(getPointerAtOffset(_globalConverterMutexOffset_));
	}

	/**
	 * Return the address of the globalConverterMutex field.
	 * @return address of the globalConverterMutex field.
	 * @throws CorruptDataException
	 */
	public PointerPointer globalConverterMutexEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _globalConverterMutexOffset_);
	}

	/**
	 * @return The value of the introspect_threadSuspendSignal field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_introspect_threadSuspendSignalOffset_", declaredType="int32_t")
	public I32 introspect_threadSuspendSignal() throws CorruptDataException {
		// The field is declared int32_t and read as 32 bits, so I32 keeps its sign.
		return new I32(getIntAtOffset(_introspect_threadSuspendSignalOffset_));
	}

	/**
	 * Return the address of the introspect_threadSuspendSignal field.
	 * @return address of the introspect_threadSuspendSignal field.
	 * @throws CorruptDataException
	 */
	public I32Pointer introspect_threadSuspendSignalEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + _introspect_threadSuspendSignalOffset_);
	}

	/**
	 * Return the address of the iptTtoken field.
	 * @return address of the iptTtoken field.
	 * @throws CorruptDataException
	 */
	public U8Pointer iptTtokenEA() throws CorruptDataException {
		// This returns the start of the field as a byte pointer, so the contents are read byte by
		// byte from there.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return U8Pointer.cast(address + _iptTtokenOffset_);
	}

	/**
	 * @return The value of the j9csrsiRetCode field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_j9csrsiRetCodeOffset_", declaredType="I32")
	public I32 j9csrsiRetCode() throws CorruptDataException {
		return new I32(getIntAtOffset(_j9csrsiRetCodeOffset_));
	}

	/**
	 * Return the address of the j9csrsiRetCode field.
	 * @return address of the j9csrsiRetCode field.
	 * @throws CorruptDataException
	 */
	public I32Pointer j9csrsiRetCodeEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + _j9csrsiRetCodeOffset_);
	}

	/**
	 * @return The value of the j9csrsiSession field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_j9csrsiSessionOffset_", declaredType="const void*")
	public VoidPointer j9csrsiSession() throws CorruptDataException {
		return VoidPointer.cast(getPointerAtOffset(_j9csrsiSessionOffset_));
	}

	/**
	 * Return the address of the j9csrsiSession field.
	 * @return address of the j9csrsiSession field.
	 * @throws CorruptDataException
	 */
	public PointerPointer j9csrsiSessionEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _j9csrsiSessionOffset_);
	}

	/**
	 * @return The value of the last_clock_delta_update field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_last_clock_delta_updateOffset_", declaredType="I64")
	public I64 last_clock_delta_update() throws CorruptDataException {
		// The field is declared I64 and read as a signed 64-bit value.
		return new I64(getLongAtOffset(_last_clock_delta_updateOffset_));
	}

	/**
	 * Return the address of the last_clock_delta_update field.
	 * @return address of the last_clock_delta_update field.
	 * @throws CorruptDataException
	 */
	public I64Pointer last_clock_delta_updateEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I64Pointer.cast(address + _last_clock_delta_updateOffset_);
	}

	/**
	 * @return The value of the loggingEnabled_v1 field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_loggingEnabledOffset_", declaredType="UDATA")
	public UDATA loggingEnabled_v1() throws CorruptDataException {
		// The accessor carries the _v1 suffix, but its offset name does not.
		return new UDATA(getUDATAAtOffset(_loggingEnabledOffset_));
	}

	/**
	 * Return the address of the loggingEnabled_v1 field.
	 * @return address of the loggingEnabled_v1 field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer loggingEnabled_v1EA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _loggingEnabledOffset_);
	}

	/**
	 * Return the address of the managementCounterPath field.
	 * @return address of the managementCounterPath field.
	 * @throws CorruptDataException
	 */
	public U8Pointer managementCounterPathEA() throws CorruptDataException {
		// The path is reached only through its address, as bytes starting at this field.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return U8Pointer.cast(address + _managementCounterPathOffset_);
	}

	/**
	 * @return The value of the managementCounterPathStatus field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_managementCounterPathStatusOffset_", declaredType="UDATA")
	public UDATA managementCounterPathStatus() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(_managementCounterPathStatusOffset_));
	}

	/**
	 * Return the address of the managementCounterPathStatus field.
	 * @return address of the managementCounterPathStatus field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer managementCounterPathStatusEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _managementCounterPathStatusOffset_);
	}

	/**
	 * Return the address of the managementDataLock field.
	 * @return address of the managementDataLock field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_managementDataLockOffset_", declaredType="MUTEX")
	public VoidPointer managementDataLock() throws CorruptDataException {
		// MUTEX is embedded, and its layout is opaque here. So this returns the address of the
		// lock inside the structure as a void pointer rather than reading a value from it.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return VoidPointer.cast(address + _managementDataLockOffset_);
	}

	/**
	 * Return the address of the managementDataLock field.
	 * @return address of the managementDataLock field.
	 * @throws CorruptDataException
	 */
	public PointerPointer managementDataLockEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _managementDataLockOffset_);
	}

	/**
	 * @return The value of the mem_ppcCacheLineSize field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_mem_ppcCacheLineSizeOffset_", declaredType="int")
	public I32 mem_ppcCacheLineSize() throws CorruptDataException {
		// The field is declared as a plain int, read as 32 bits, and wrapped as I32.
		return new I32(getIntAtOffset(_mem_ppcCacheLineSizeOffset_));
	}

	/**
	 * Return the address of the mem_ppcCacheLineSize field.
	 * @return address of the mem_ppcCacheLineSize field.
	 * @throws CorruptDataException
	 */
	public I32Pointer mem_ppcCacheLineSizeEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + _mem_ppcCacheLineSizeOffset_);
	}

	/**
	 * Return the address of the numa_available_node_mask field.
	 * @return address of the numa_available_node_mask field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_numa_available_node_maskOffset_", declaredType="J9PortNodeMask")
	public J9PortNodeMaskPointer numa_available_node_mask() throws CorruptDataException {
		// The node mask is an embedded structure, so the result is the field's address, not a
		// value loaded from memory.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return J9PortNodeMaskPointer.cast(address + _numa_available_node_maskOffset_);
	}

	/**
	 * Return the address of the numa_available_node_mask field.
	 * @return address of the numa_available_node_mask field.
	 * @throws CorruptDataException
	 */
	public PointerPointer numa_available_node_maskEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _numa_available_node_maskOffset_);
	}

	/**
	 * @return The value of the numa_max_node_bits field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_numa_max_node_bitsOffset_", declaredType="UDATA")
	public UDATA numa_max_node_bits() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(_numa_max_node_bitsOffset_));
	}

	/**
	 * Return the address of the numa_max_node_bits field.
	 * @return address of the numa_max_node_bits field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer numa_max_node_bitsEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _numa_max_node_bitsOffset_);
	}

	/**
	 * Return the address of the numa_mempolicy_node_mask field.
	 * @return address of the numa_mempolicy_node_mask field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_numa_mempolicy_node_maskOffset_", declaredType="J9PortNodeMask")
	public J9PortNodeMaskPointer numa_mempolicy_node_mask() throws CorruptDataException {
		// This is embedded in the same way as numa_available_node_mask. The result is the base
		// address plus the offset.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return J9PortNodeMaskPointer.cast(address + _numa_mempolicy_node_maskOffset_);
	}

	/**
	 * Return the address of the numa_mempolicy_node_mask field.
	 * @return address of the numa_mempolicy_node_mask field.
	 * @throws CorruptDataException
	 */
	public PointerPointer numa_mempolicy_node_maskEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _numa_mempolicy_node_maskOffset_);
	}

	/**
	 * @return The value of the numa_platform_supports_numa field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_numa_platform_supports_numaOffset_", declaredType="UDATA")
	public UDATA numa_platform_supports_numa() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(_numa_platform_supports_numaOffset_));
	}

	/**
	 * Return the address of the numa_platform_supports_numa field.
	 * @return address of the numa_platform_supports_numa field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer numa_platform_supports_numaEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _numa_platform_supports_numaOffset_);
	}

	/**
	 * @return The value of the numa_policy_mode field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_numa_policy_modeOffset_", declaredType="int")
	public I32 numa_policy_mode() throws CorruptDataException {
		return new I32(getIntAtOffset(_numa_policy_modeOffset_));
	}

	/**
	 * Return the address of the numa_policy_mode field.
	 * @return address of the numa_policy_mode field.
	 * @throws CorruptDataException
	 */
	public I32Pointer numa_policy_modeEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + _numa_policy_modeOffset_);
	}

	/**
	 * @return The value of the pageProtectionPossible field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_pageProtectionPossibleOffset_", declaredType="int")
	public I32 pageProtectionPossible() throws CorruptDataException {
		return new I32(getIntAtOffset(_pageProtectionPossibleOffset_));
	}

	/**
	 * Return the address of the pageProtectionPossible field.
	 * @return address of the pageProtectionPossible field.
	 * @throws CorruptDataException
	 */
	public I32Pointer pageProtectionPossibleEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(address + _pageProtectionPossibleOffset_);
	}

	/**
	 * Return the address of the pdbData field.
	 * @return address of the pdbData field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_pdbDataOffset_", declaredType="dBG_pdbPath")
	public dBG_pdbPathPointer pdbData() throws CorruptDataException {
		// pdbData is embedded by value, so the accessor yields its address inside this structure.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return dBG_pdbPathPointer.cast(address + _pdbDataOffset_);
	}

	/**
	 * Return the address of the pdbData field.
	 * @return address of the pdbData field.
	 * @throws CorruptDataException
	 */
	public PointerPointer pdbDataEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _pdbDataOffset_);
	}

	/**
	 * @return The value of the si_executableName field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_si_executableNameOffset_", declaredType="char*")
	public U8Pointer si_executableName() throws CorruptDataException {
		// Reads a char* and returns it as a byte pointer. The string itself is read only when the
		// caller dereferences it.
		return U8Pointer.cast(getPointerAtOffset(_si_executableNameOffset_));
	}

	/**
	 * Return the address of the si_executableName field.
	 * @return address of the si_executableName field.
	 * @throws CorruptDataException
	 */
	public PointerPointer si_executableNameEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _si_executableNameOffset_);
	}

	/**
	 * @return The value of the si_osType field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_si_osTypeOffset_", declaredType="char*")
	public U8Pointer si_osType() throws CorruptDataException {
		return U8Pointer.cast(getPointerAtOffset(_si_osTypeOffset_));
	}

	/**
	 * Return the address of the si_osType field.
	 * @return address of the si_osType field.
	 * @throws CorruptDataException
	 */
	public PointerPointer si_osTypeEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _si_osTypeOffset_);
	}

	/**
	 * @return The value of the si_osTypeOnHeap field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_si_osTypeOnHeapOffset_", declaredType="char*")
	public U8Pointer si_osTypeOnHeap() throws CorruptDataException {
		// This is a separate stored pointer from si_osType, read the same way.
		return U8Pointer.cast(getPointerAtOffset(_si_osTypeOnHeapOffset_));
	}

	/**
	 * Return the address of the si_osTypeOnHeap field.
	 * @return address of the si_osTypeOnHeap field.
	 * @throws CorruptDataException
	 */
	public PointerPointer si_osTypeOnHeapEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _si_osTypeOnHeapOffset_);
	}

	/**
	 * @return The value of the si_osVersion field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_si_osVersionOffset_", declaredType="char*")
	public U8Pointer si_osVersion() throws CorruptDataException {
		return U8Pointer.cast(getPointerAtOffset(_si_osVersionOffset_));
	}

	/**
	 * Return the address of the si_osVersion field.
	 * @return address of the si_osVersion field.
	 * @throws CorruptDataException
	 */
	public PointerPointer si_osVersionEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _si_osVersionOffset_);
	}

	/**
	 * @return The value of the sock_IPv6_function_support field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_sock_IPv6_function_supportOffset_", declaredType="UDATA")
	public UDATA sock_IPv6_function_support() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(_sock_IPv6_function_supportOffset_));
	}

	/**
	 * Return the address of the sock_IPv6_function_support field.
	 * @return address of the sock_IPv6_function_support field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer sock_IPv6_function_supportEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _sock_IPv6_function_supportOffset_);
	}

	/**
	 * @return The value of the software_msec_clock_delta field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_software_msec_clock_deltaOffset_", declaredType="I64")
	public I64 software_msec_clock_delta() throws CorruptDataException {
		// Read as a signed 64-bit value, so a negative stored delta stays negative.
		return new I64(getLongAtOffset(_software_msec_clock_deltaOffset_));
	}

	/**
	 * Return the address of the software_msec_clock_delta field.
	 * @return address of the software_msec_clock_delta field.
	 * @throws CorruptDataException
	 */
	public I64Pointer software_msec_clock_deltaEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return I64Pointer.cast(address + _software_msec_clock_deltaOffset_);
	}

	/**
	 * Return the address of the stfleCache field.
	 * @return address of the stfleCache field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_stfleCacheOffset_", declaredType="J9STFLECache")
	public J9STFLECachePointer stfleCache() throws CorruptDataException {
		// The STFLE cache is embedded, so the result is its in-structure address, and a zero base
		// is refused first.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return J9STFLECachePointer.cast(address + _stfleCacheOffset_);
	}

	/**
	 * Return the address of the stfleCache field.
	 * @return address of the stfleCache field.
	 * @throws CorruptDataException
	 */
	public PointerPointer stfleCacheEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _stfleCacheOffset_);
	}

	/**
	 * @return The value of the systemLoggingFlags field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_systemLoggingFlagsOffset_", declaredType="UDATA")
	public UDATA systemLoggingFlags() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(_systemLoggingFlagsOffset_));
	}

	/**
	 * Return the address of the systemLoggingFlags field.
	 * @return address of the systemLoggingFlags field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer systemLoggingFlagsEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _systemLoggingFlagsOffset_);
	}

	/**
	 * @return The value of the time_hiresClockFrequency field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_time_hiresClockFrequencyOffset_", declaredType="U64")
	public U64 time_hiresClockFrequency() throws CorruptDataException {
		// The 64 raw bits are read through getLongAtOffset and wrapped as unsigned U64. A value
		// above Long.MAX_VALUE therefore shows up as negative in the intermediate long.
		return new U64(getLongAtOffset(_time_hiresClockFrequencyOffset_));
	}

	/**
	 * Return the address of the time_hiresClockFrequency field.
	 * @return address of the time_hiresClockFrequency field.
	 * @throws CorruptDataException
	 */
	public U64Pointer time_hiresClockFrequencyEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return U64Pointer.cast(address + _time_hiresClockFrequencyOffset_);
	}

	/**
	 * @return The value of the tty_consoleBufferMonitor field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tty_consoleBufferMonitorOffset_", declaredType="j9thread_monitor_t")
	public J9ThreadMonitorPointer tty_consoleBufferMonitor() throws CorruptDataException {
		long pointer = getPointerAtOffset(_tty_consoleBufferMonitorOffset_);
		return J9ThreadMonitorPointer.cast(pointer);
	}

	/**
	 * Return the address of the tty_consoleBufferMonitor field.
	 * @return address of the tty_consoleBufferMonitor field.
	 * @throws CorruptDataException
	 */
	public PointerPointer tty_consoleBufferMonitorEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _tty_consoleBufferMonitorOffset_);
	}

	/**
	 * @return The value of the tty_consoleEventBuffer field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_tty_consoleEventBufferOffset_", declaredType="void*")
	public VoidPointer tty_consoleEventBuffer() throws CorruptDataException {
		return VoidPointer.cast(getPointerAtOffset(_tty_consoleEventBufferOffset_));
	}

	/**
	 * Return the address of the tty_consoleEventBuffer field.
	 * @return address of the tty_consoleEventBuffer field.
	 * @throws CorruptDataException
	 */
	public PointerPointer tty_consoleEventBufferEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(address + _tty_consoleEventBufferOffset_);
	}

	/**
	 * @return The value of the userExtendedPrivateAreaMemoryType field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_userExtendedPrivateAreaMemoryTypeOffset_", declaredType="UDATA")
	public UDATA userExtendedPrivateAreaMemoryType() throws CorruptDataException {
		// The value is read as a full UDATA, so its width follows the target's word size.
		return new UDATA(getUDATAAtOffset(_userExtendedPrivateAreaMemoryTypeOffset_));
	}

	/**
	 * Return the address of the userExtendedPrivateAreaMemoryType field.
	 * @return address of the userExtendedPrivateAreaMemoryType field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer userExtendedPrivateAreaMemoryTypeEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _userExtendedPrivateAreaMemoryTypeOffset_);
	}

	/**
	 * @return The value of the vmem_initialized field.
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="_vmem_initializedOffset_", declaredType="UDATA")
	public UDATA vmem_initialized() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(_vmem_initializedOffset_));
	}

	/**
	 * Return the address of the vmem_initialized field.
	 * @return address of the vmem_initialized field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer vmem_initializedEA() throws CorruptDataException {
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _vmem_initializedOffset_);
	}

	/**
	 * Return the address of the vmem_pageFlags field.
	 * @return address of the vmem_pageFlags field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer vmem_pageFlagsEA() throws CorruptDataException {
		// Only the field address is offered for vmem_pageFlags. Values are read through the
		// returned UDATA pointer.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _vmem_pageFlagsOffset_);
	}

	/**
	 * Return the address of the vmem_pageSize field.
	 * @return address of the vmem_pageSize field.
	 * @throws CorruptDataException
	 */
	public UDATAPointer vmem_pageSizeEA() throws CorruptDataException {
		// This works the same way as vmem_pageFlagsEA(), giving only the address of the field.
		if (0 == address) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(address + _vmem_pageSizeOffset_);
	}

}
