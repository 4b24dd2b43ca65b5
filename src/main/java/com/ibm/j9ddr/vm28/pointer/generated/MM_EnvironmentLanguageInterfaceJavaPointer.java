package com.ibm.j9ddr.vm28.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm28.pointer.AbstractPointer;
import com.ibm.j9ddr.vm28.pointer.BoolPointer;
import com.ibm.j9ddr.vm28.pointer.PointerPointer;
import com.ibm.j9ddr.vm28.pointer.U64Pointer;
import com.ibm.j9ddr.vm28.pointer.UDATAPointer;
import com.ibm.j9ddr.vm28.structure.MM_EnvironmentLanguageInterfaceJava;
import com.ibm.j9ddr.vm28.types.Scalar;
import com.ibm.j9ddr.vm28.types.U64;
import com.ibm.j9ddr.vm28.types.UDATA;

/**
 * Pointer class for MM_EnvironmentLanguageInterfaceJava
 * @see com.ibm.j9ddr.vm28.structure.MM_EnvironmentLanguageInterfaceJava
 * @generated
 */
@GeneratedPointerClass(structureClass=MM_EnvironmentLanguageInterfaceJava.class)
public class MM_EnvironmentLanguageInterfaceJavaPointer extends MM_EnvironmentLanguageInterfacePointer {
	
	/**
	 * This object represents the pointer NULL
	 */
	public static final MM_EnvironmentLanguageInterfaceJavaPointer NULL = new MM_EnvironmentLanguageInterfaceJavaPointer(0L);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected MM_EnvironmentLanguageInterfaceJavaPointer(long address) {
		super(address);
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EnvironmentLanguageInterfaceJavaPointer cast(AbstractPointer pointer) {
		return cast(pointer.getAddress());
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EnvironmentLanguageInterfaceJavaPointer cast(UDATA pointer) {
		return cast(pointer.longValue());
	}
	
	/** Factory method for specialised pointers **/
	public static MM_EnvironmentLanguageInterfaceJavaPointer cast(long address) {
		if(0 == address) {
			return NULL;
		}
		return new MM_EnvironmentLanguageInterfaceJavaPointer(address);
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer add(long value) {
		return cast(address + (MM_EnvironmentLanguageInterfaceJava.SIZEOF * value));
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer add(Scalar value) {
		return add(value.longValue());
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer addOffset(long value) {
		return cast(address + value);
	}

	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer addOffset(Scalar value) {
		return addOffset(value.longValue());
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer sub(long value) {
		return cast(address - (MM_EnvironmentLanguageInterfaceJava.SIZEOF * value));
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer sub(Scalar value) {
		return sub(value.longValue());
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer subOffset(long value) {
		return cast(address - value);
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer subOffset(Scalar value) {
		return subOffset(value.longValue());
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer untag(long mask) {
		return cast(address & ~mask);
	}
	
	@Override
	public MM_EnvironmentLanguageInterfaceJavaPointer untag() {
		return untag(UDATA.SIZEOF-1);
	}
	
	@Override
	protected long sizeOfBaseType() {
		return MM_EnvironmentLanguageInterfaceJava.SIZEOF;
	}
	
	/**
	 * Return the value of field _arrayAllocationModel
	 * @return value of field _arrayAllocationModel
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__arrayAllocationModelOffset_", declaredType="class MM_ArrayAllocationModel*")
	public MM_ArrayAllocationModelPointer _arrayAllocationModel() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__arrayAllocationModelOffset_);
		return MM_ArrayAllocationModelPointer.cast(result);
	}

	/**
	 * Return the address of field _arrayAllocationModel
	 * @return Address of field _arrayAllocationModel
	 * @throws CorruptDataException
	 */
	public PointerPointer _arrayAllocationModelEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__arrayAllocationModelOffset_);
	}
	
	/**
	 * Return the value of field _env
	 * @return value of field _env
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__envOffset_", declaredType="class MM_EnvironmentBase*")
	public MM_EnvironmentBasePointer _env() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__envOffset_);
		return MM_EnvironmentBasePointer.cast(result);
	}

	/**
	 * Return the address of field _env
	 * @return Address of field _env
	 * @throws CorruptDataException
	 */
	public PointerPointer _envEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__envOffset_);
	}
	
	/**
	 * Return the value of field _exclusiveAccessBeatenByOtherThread
	 * @return value of field _exclusiveAccessBeatenByOtherThread
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__exclusiveAccessBeatenByOtherThreadOffset_", declaredType="bool")
	public boolean _exclusiveAccessBeatenByOtherThread() throws CorruptDataException {
		return getBoolAtOffset(MM_EnvironmentLanguageInterfaceJava.__exclusiveAccessBeatenByOtherThreadOffset_);
	}

	/**
	 * Return the address of field _exclusiveAccessBeatenByOtherThread
	 * @return Address of field _exclusiveAccessBeatenByOtherThread
	 * @throws CorruptDataException
	 */
	public BoolPointer _exclusiveAccessBeatenByOtherThreadEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__exclusiveAccessBeatenByOtherThreadOffset_);
	}
	
	/**
	 * Return the value of field _exclusiveAccessHaltedThreads
	 * @return value of field _exclusiveAccessHaltedThreads
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__exclusiveAccessHaltedThreadsOffset_", declaredType="UDATA")
	public UDATA _exclusiveAccessHaltedThreads() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_EnvironmentLanguageInterfaceJava.__exclusiveAccessHaltedThreadsOffset_));
	}

	/**
	 * Return the address of field _exclusiveAccessHaltedThreads
	 * @return Address of field _exclusiveAccessHaltedThreads
	 * @throws CorruptDataException
	 */
	public UDATAPointer _exclusiveAccessHaltedThreadsEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__exclusiveAccessHaltedThreadsOffset_);
	}
	
	/**
	 * Return the value of field _exclusiveAccessTime
	 * @return value of field _exclusiveAccessTime
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__exclusiveAccessTimeOffset_", declaredType="U64")
	public U64 _exclusiveAccessTime() throws CorruptDataException {
		return new U64(getLongAtOffset(MM_EnvironmentLanguageInterfaceJava.__exclusiveAccessTimeOffset_));
	}

	/**
	 * Return the address of field _exclusiveAccessTime
	 * @return Address of field _exclusiveAccessTime
	 * @throws CorruptDataException
	 */
	public U64Pointer _exclusiveAccessTimeEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return U64Pointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__exclusiveAccessTimeOffset_);
	}
	
	/**
	 * Return the value of field _exclusiveCount
	 * @return value of field _exclusiveCount
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__exclusiveCountOffset_", declaredType="UDATA")
	public UDATA _exclusiveCount() throws CorruptDataException {
		return new UDATA(getUDATAAtOffset(MM_EnvironmentLanguageInterfaceJava.__exclusiveCountOffset_));
	}

	/**
	 * Return the address of field _exclusiveCount
	 * @return Address of field _exclusiveCount
	 * @throws CorruptDataException
	 */
	public UDATAPointer _exclusiveCountEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__exclusiveCountOffset_);
	}
	
	/**
	 * Return the value of field _hotFieldStats
	 * @return value of field _hotFieldStats
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__hotFieldStatsOffset_", declaredType="class MM_ScavengerHotFieldStats")
	public MM_ScavengerHotFieldStatsPointer _hotFieldStats() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return MM_ScavengerHotFieldStatsPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__hotFieldStatsOffset_);
	}

	/**
	 * Return the address of field _hotFieldStats
	 * @return Address of field _hotFieldStats
	 * @throws CorruptDataException
	 */
	public PointerPointer _hotFieldStatsEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__hotFieldStatsOffset_);
	}
	
	/**
	 * Return the value of field _javaVM
	 * @return value of field _javaVM
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__javaVMOffset_", declaredType="struct J9JavaVM*")
	public J9JavaVMPointer _javaVM() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__javaVMOffset_);
		return J9JavaVMPointer.cast(result);
	}

	/**
	 * Return the address of field _javaVM
	 * @return Address of field _javaVM
	 * @throws CorruptDataException
	 */
	public PointerPointer _javaVMEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__javaVMOffset_);
	}
	
	/**
	 * Return the value of field _lastExclusiveAccessResponder
	 * @return value of field _lastExclusiveAccessResponder
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__lastExclusiveAccessResponderOffset_", declaredType="struct OMR_VMThread*")
	public OMR_VMThreadPointer _lastExclusiveAccessResponder() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__lastExclusiveAccessResponderOffset_);
		return OMR_VMThreadPointer.cast(result);
	}

	/**
	 * Return the address of field _lastExclusiveAccessResponder
	 * @return Address of field _lastExclusiveAccessResponder
	 * @throws CorruptDataException
	 */
	public PointerPointer _lastExclusiveAccessResponderEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__lastExclusiveAccessResponderOffset_);
	}
	
	/**
	 * Return the value of field _markJavaStats
	 * @return value of field _markJavaStats
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__markJavaStatsOffset_", declaredType="class MM_MarkJavaStats")
	public MM_MarkJavaStatsPointer _markJavaStats() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return MM_MarkJavaStatsPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__markJavaStatsOffset_);
	}

	/**
	 * Return the address of field _markJavaStats
	 * @return Address of field _markJavaStats
	 * @throws CorruptDataException
	 */
	public PointerPointer _markJavaStatsEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__markJavaStatsOffset_);
	}
	
	/**
	 * Return the value of field _meanExclusiveAccessIdleTime
	 * @return value of field _meanExclusiveAccessIdleTime
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__meanExclusiveAccessIdleTimeOffset_", declaredType="U64")
	public U64 _meanExclusiveAccessIdleTime() throws CorruptDataException {
		return new U64(getLongAtOffset(MM_EnvironmentLanguageInterfaceJava.__meanExclusiveAccessIdleTimeOffset_));
	}

	/**
	 * Return the address of field _meanExclusiveAccessIdleTime
	 * @return Address of field _meanExclusiveAccessIdleTime
	 * @throws CorruptDataException
	 */
	public U64Pointer _meanExclusiveAccessIdleTimeEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return U64Pointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__meanExclusiveAccessIdleTimeOffset_);
	}
	
	/**
	 * Return the value of field _mixedObjectAllocationModel
	 * @return value of field _mixedObjectAllocationModel
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__mixedObjectAllocationModelOffset_", declaredType="class MM_MixedObjectAllocationModel*")
	public MM_MixedObjectAllocationModelPointer _mixedObjectAllocationModel() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__mixedObjectAllocationModelOffset_);
		return MM_MixedObjectAllocationModelPointer.cast(result);
	}

	/**
	 * Return the address of field _mixedObjectAllocationModel
	 * @return Address of field _mixedObjectAllocationModel
	 * @throws CorruptDataException
	 */
	public PointerPointer _mixedObjectAllocationModelEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__mixedObjectAllocationModelOffset_);
	}
	
	/**
	 * Return the value of field _ownableSynchronizerObjectBuffer
	 * @return value of field _ownableSynchronizerObjectBuffer
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__ownableSynchronizerObjectBufferOffset_", declaredType="class MM_OwnableSynchronizerObjectBuffer*")
	public MM_OwnableSynchronizerObjectBufferPointer _ownableSynchronizerObjectBuffer() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__ownableSynchronizerObjectBufferOffset_);
		return MM_OwnableSynchronizerObjectBufferPointer.cast(result);
	}

	/**
	 * Return the address of field _ownableSynchronizerObjectBuffer
	 * @return Address of field _ownableSynchronizerObjectBuffer
	 * @throws CorruptDataException
	 */
	public PointerPointer _ownableSynchronizerObjectBufferEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__ownableSynchronizerObjectBufferOffset_);
	}
	
	/**
	 * Return the value of field _portLibrary
	 * @return value of field _portLibrary
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__portLibraryOffset_", declaredType="struct J9PortLibrary*")
	public J9PortLibraryPointer _portLibrary() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__portLibraryOffset_);
		return J9PortLibraryPointer.cast(result);
	}

	/**
	 * Return the address of field _portLibrary
	 * @return Address of field _portLibrary
	 * @throws CorruptDataException
	 */
	public PointerPointer _portLibraryEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__portLibraryOffset_);
	}
	
	/**
	 * Return the value of field _referenceObjectBuffer
	 * @return value of field _referenceObjectBuffer
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__referenceObjectBufferOffset_", declaredType="class MM_ReferenceObjectBuffer*")
	public MM_ReferenceObjectBufferPointer _referenceObjectBuffer() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__referenceObjectBufferOffset_);
		return MM_ReferenceObjectBufferPointer.cast(result);
	}

	/**
	 * Return the address of field _referenceObjectBuffer
	 * @return Address of field _referenceObjectBuffer
	 * @throws CorruptDataException
	 */
	public PointerPointer _referenceObjectBufferEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__referenceObjectBufferOffset_);
	}
	
	/**
	 * Return the value of field _scavengerJavaStats
	 * @return value of field _scavengerJavaStats
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__scavengerJavaStatsOffset_", declaredType="class MM_ScavengerJavaStats")
	public MM_ScavengerJavaStatsPointer _scavengerJavaStats() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return MM_ScavengerJavaStatsPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__scavengerJavaStatsOffset_);
	}

	/**
	 * Return the address of field _scavengerJavaStats
	 * @return Address of field _scavengerJavaStats
	 * @throws CorruptDataException
	 */
	public PointerPointer _scavengerJavaStatsEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__scavengerJavaStatsOffset_);
	}
	
	/**
	 * Return the value of field _unfinalizedObjectBuffer
	 * @return value of field _unfinalizedObjectBuffer
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__unfinalizedObjectBufferOffset_", declaredType="class MM_UnfinalizedObjectBuffer*")
	public MM_UnfinalizedObjectBufferPointer _unfinalizedObjectBuffer() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__unfinalizedObjectBufferOffset_);
		return MM_UnfinalizedObjectBufferPointer.cast(result);
	}

	/**
	 * Return the address of field _unfinalizedObjectBuffer
	 * @return Address of field _unfinalizedObjectBuffer
	 * @throws CorruptDataException
	 */
	public PointerPointer _unfinalizedObjectBufferEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__unfinalizedObjectBufferOffset_);
	}
	
	/**
	 * Return the value of field _vmThread
	 * @return value of field _vmThread
	 * @throws CorruptDataException
	 */
	@GeneratedFieldAccessor(offsetFieldName="__vmThreadOffset_", declaredType="struct J9VMThread*")
	public J9VMThreadPointer _vmThread() throws CorruptDataException {
		long result = getPointerAtOffset(MM_EnvironmentLanguageInterfaceJava.__vmThreadOffset_);
		return J9VMThreadPointer.cast(result);
	}

	/**
	 * Return the address of field _vmThread
	 * @return Address of field _vmThread
	 * @throws CorruptDataException
	 */
	public PointerPointer _vmThreadEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentLanguageInterfaceJava.__vmThreadOffset_);
	}
	
}
