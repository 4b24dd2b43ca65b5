/*
 * Gives typed read access to an MM_CollectorLanguageInterfaceJava object at an address in the
 * inspected memory, extending the base collector-language-interface pointer with the Java-specific
 * members. Each member has a pair of methods: a reader that fetches the stored value at the
 * member's offset constant from the structure class, and an EA method that returns the member's
 * own address as a BoolPointer, UDATAPointer or PointerPointer. Pointer-valued members are read as
 * a raw long and re-wrapped through the target type's cast, so following one yields another typed
 * view. Construction goes through cast, which maps address zero to the shared NULL.
 */
package com.ibm.j9ddr.vm28.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm28.pointer.AbstractPointer;
import com.ibm.j9ddr.vm28.pointer.BoolPointer;
import com.ibm.j9ddr.vm28.pointer.PointerPointer;
import com.ibm.j9ddr.vm28.pointer.UDATAPointer;
import com.ibm.j9ddr.vm28.structure.MM_CollectorLanguageInterfaceJava;
import com.ibm.j9ddr.vm28.types.Scalar;
import com.ibm.j9ddr.vm28.types.UDATA;

/**
 * Pointer class for MM_CollectorLanguageInterfaceJava 
 *
 */
@GeneratedPointerClass(structureClass=MM_CollectorLanguageInterfaceJava.class)
public class MM_CollectorLanguageInterfaceJavaPointer extends MM_CollectorLanguageInterfacePointer {

	/**
	 * Distinct from the parent's NULL; cast(0) on this class returns this instance, so the result
	 * keeps the subtype.
	 */
	public static final MM_CollectorLanguageInterfaceJavaPointer NULL = new MM_CollectorLanguageInterfaceJavaPointer(0);
		
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;

	/**
	 * Protected, so code outside subclasses and the package gets instances from cast, which maps
	 * zero to NULL; the address goes up the chain, where the inherited readers resolve offsets
	 * against it.
	 */
	protected MM_CollectorLanguageInterfaceJavaPointer(long address)
	{
		super(address);
	}
	
	/**
	 * Factory method to construct an MM_CollectorLanguageInterfaceJava pointer from another pointer
	 * @param structure
	 * @return Pointer of type MM_CollectorLanguageInterfaceJava
	 */
	public static MM_CollectorLanguageInterfaceJavaPointer cast(AbstractPointer structure)
	{
		// Takes only the raw address, so a pointer of any type can be reinterpreted; nothing
		// checks that the memory there holds this structure.
		return cast(structure.getAddress());
	}
	
	public static MM_CollectorLanguageInterfaceJavaPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}
	
	/**
	 * Factory method to construct an MM_CollectorLanguageInterfaceJava pointer
	 * @param longValue
	 * @return Pointer of type MM_CollectorLanguageInterfaceJava
	 */
	public static MM_CollectorLanguageInterfaceJavaPointer cast(long longValue) {
		// Zero is the only value mapped to the shared NULL; any other address, even a misaligned
		// one, gets a new instance.
		if(longValue == 0) {
			return NULL;
		}
		
		return new MM_CollectorLanguageInterfaceJavaPointer(longValue);
	}
	
	@Override
	public MM_CollectorLanguageInterfaceJavaPointer add(long index)
	{
		// The stride is this subtype's SIZEOF, not the parent's; for example, SIZEOF 200 and index
		// 3 give address + 600.
		return cast(address + (MM_CollectorLanguageInterfaceJava.SIZEOF * index));
	}

	@Override
	public MM_CollectorLanguageInterfaceJavaPointer add(Scalar index) {
		return add(index.longValue());
	}

	@Override
	public MM_CollectorLanguageInterfaceJavaPointer addOffset(long offset) {
		// Moves by a byte count rather than by elements: addOffset(8) adds 8 whatever SIZEOF is.
		return cast(address + offset);
	}

	@Override
	public MM_CollectorLanguageInterfaceJavaPointer addOffset(Scalar offset) {
		// Converts the Scalar to long first, so the byte count is whatever Scalar.longValue()
		// returns.
		return addOffset(offset.longValue());
	}

	@Override
	public MM_CollectorLanguageInterfaceJavaPointer sub(long index)
	{
		// A negative index moves forward, mirroring add; a result of zero becomes NULL through
		// cast.
		return cast(address - (MM_CollectorLanguageInterfaceJava.SIZEOF * index));
	}

	@Override
	public MM_CollectorLanguageInterfaceJavaPointer sub(Scalar index) {
		// Delegates to the long overload, so scaling by SIZEOF happens in one place.
		return sub(index.longValue());
	}

	@Override
	public MM_CollectorLanguageInterfaceJavaPointer subOffset(long offset) {
		return cast(address - offset);
	}

	@Override
	public MM_CollectorLanguageInterfaceJavaPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}


	@Override
	public MM_CollectorLanguageInterfaceJavaPointer untag(long mask) {
		// Clears every bit that is set in the mask, so mask 3 turns 0x1003 into 0x1000; bits above
		// the mask are untouched.
		return cast(address & ~mask);
	}
	
	@Override
	public MM_CollectorLanguageInterfaceJavaPointer untag() {
		// Uses the UDATA width minus one as the default mask, which clears the low three bits when
		// UDATA is 8 bytes.
		return untag(UDATA.SIZEOF-1);
	}

	@Override
	protected long sizeOfBaseType() {
		// Reports this subtype's size, overriding the parent's value, so the size-based arithmetic
		// here and in the base classes follows the actual type of the view.
		return MM_CollectorLanguageInterfaceJava.SIZEOF;
	}
	
	/**
	  * @return class MM_GCExtensions*
	  */
	@GeneratedFieldAccessor(offsetFieldName="__extensionsOffset_", declaredType="class MM_GCExtensions*")
	public MM_GCExtensionsPointer _extensions() throws CorruptDataException {
			// Reads a pointer-width value stored in the member and treats it as an address; it is
			// only wrapped here, not followed.
			long pointer = getPointerAtOffset(MM_CollectorLanguageInterfaceJava.__extensionsOffset_);
			// Wrapping through cast gives the caller a typed view whose own readers can then walk
			// into the extensions object.
			return MM_GCExtensionsPointer.cast(pointer);
	}
	public PointerPointer _extensionsEA() throws CorruptDataException {
			// Only the base address is checked; a nonzero but invalid base still yields an
			// address, and any fault appears later when something reads through it.
			if (address ==0) {
				throw new NullPointerDereference();
			}
			// Returns the slot's address, not its content, so the result can be read as a raw
			// pointer or cast again.
			return PointerPointer.cast(address + MM_CollectorLanguageInterfaceJava.__extensionsOffset_);
	}

	/**
	  * @return struct J9JavaVM*
	  */
	@GeneratedFieldAccessor(offsetFieldName="__javaVMOffset_", declaredType="struct J9JavaVM*")
	public J9JavaVMPointer _javaVM() throws CorruptDataException {
			// Same pattern as _extensions: read the stored address, then wrap it as a
			// J9JavaVMPointer.
			long pointer = getPointerAtOffset(MM_CollectorLanguageInterfaceJava.__javaVMOffset_);
			return J9JavaVMPointer.cast(pointer);
	}
	public PointerPointer _javaVMEA() throws CorruptDataException {
			if (address ==0) {
				throw new NullPointerDereference();
			}
			return PointerPointer.cast(address + MM_CollectorLanguageInterfaceJava.__javaVMOffset_);
	}

	/**
	  * @return volatile bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__markingScheme_anotherClassMarkLoopIterationOffset_", declaredType="volatile bool")
	public boolean _markingScheme_anotherClassMarkLoopIteration() throws CorruptDataException {
			// The volatile qualifier has no effect on this read; the value comes back as a plain
			// Java boolean.
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__markingScheme_anotherClassMarkLoopIterationOffset_);
	}
	/**
	 * Throws NullPointerDereference for a zero base rather than returning a pointer at the bare
	 * offset, which would look like a valid address.
	 */
	public BoolPointer _markingScheme_anotherClassMarkLoopIterationEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__markingScheme_anotherClassMarkLoopIterationOffset_);
	}

	/**
	  * @return volatile bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__markingScheme_anotherClassMarkPassOffset_", declaredType="volatile bool")
	public boolean _markingScheme_anotherClassMarkPass() throws CorruptDataException {
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__markingScheme_anotherClassMarkPassOffset_);
	}
	public BoolPointer _markingScheme_anotherClassMarkPassEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__markingScheme_anotherClassMarkPassOffset_);
	}

	/**
	  * @return UDATA
	  */
	@GeneratedFieldAccessor(offsetFieldName="__markingScheme_arraySplitSizeOffset_", declaredType="UDATA")
	public UDATA _markingScheme_arraySplitSize() throws CorruptDataException {
			// Wraps the raw word in UDATA, so callers get the type declared for the member rather
			// than a bare long.
			return new UDATA (getUDATAAtOffset(MM_CollectorLanguageInterfaceJava.__markingScheme_arraySplitSizeOffset_));
	}
	public UDATAPointer _markingScheme_arraySplitSizeEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			// UDATAPointer matches the member's declared UDATA type, so reading through it gives
			// the same value as the plain reader.
			return UDATAPointer.cast(address + MM_CollectorLanguageInterfaceJava.__markingScheme_arraySplitSizeOffset_);
	}

	/**
	  * @return bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__markingScheme_collectStringConstantsEnabledOffset_", declaredType="bool")
	public boolean _markingScheme_collectStringConstantsEnabled() throws CorruptDataException {
			// Reads one boolean at the member's offset; the width and encoding of the stored bool
			// are left to getBoolAtOffset.
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__markingScheme_collectStringConstantsEnabledOffset_);
	}
	public BoolPointer _markingScheme_collectStringConstantsEnabledEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__markingScheme_collectStringConstantsEnabledOffset_);
	}

	/**
	  * @return bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__markingScheme_dynamicClassUnloadingEnabledOffset_", declaredType="bool")
	public boolean _markingScheme_dynamicClassUnloadingEnabled() throws CorruptDataException {
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__markingScheme_dynamicClassUnloadingEnabledOffset_);
	}
	public BoolPointer _markingScheme_dynamicClassUnloadingEnabledEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__markingScheme_dynamicClassUnloadingEnabledOffset_);
	}

	/**
	  * @return bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__markingScheme_finalizationRequiredOffset_", declaredType="bool")
	public boolean _markingScheme_finalizationRequired() throws CorruptDataException {
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__markingScheme_finalizationRequiredOffset_);
	}
	public BoolPointer _markingScheme_finalizationRequiredEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__markingScheme_finalizationRequiredOffset_);
	}

	/**
	  * @return bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__markingScheme_shouldScanOwnableSynchronizerObjectsOffset_", declaredType="bool")
	public boolean _markingScheme_shouldScanOwnableSynchronizerObjects() throws CorruptDataException {
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__markingScheme_shouldScanOwnableSynchronizerObjectsOffset_);
	}
	public BoolPointer _markingScheme_shouldScanOwnableSynchronizerObjectsEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__markingScheme_shouldScanOwnableSynchronizerObjectsOffset_);
	}

	/**
	  * @return bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__markingScheme_shouldScanUnfinalizedObjectsOffset_", declaredType="bool")
	public boolean _markingScheme_shouldScanUnfinalizedObjects() throws CorruptDataException {
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__markingScheme_shouldScanUnfinalizedObjectsOffset_);
	}
	public BoolPointer _markingScheme_shouldScanUnfinalizedObjectsEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__markingScheme_shouldScanUnfinalizedObjectsOffset_);
	}

	/**
	  * @return struct OMR_VM*
	  */
	@GeneratedFieldAccessor(offsetFieldName="__omrVMOffset_", declaredType="struct OMR_VM*")
	public OMR_VMPointer _omrVM() throws CorruptDataException {
			// The stored value is wrapped as an OMR_VMPointer whatever it is, including zero.
			long pointer = getPointerAtOffset(MM_CollectorLanguageInterfaceJava.__omrVMOffset_);
			return OMR_VMPointer.cast(pointer);
	}
	public PointerPointer _omrVMEA() throws CorruptDataException {
			if (address ==0) {
				throw new NullPointerDereference();
			}
			return PointerPointer.cast(address + MM_CollectorLanguageInterfaceJava.__omrVMOffset_);
	}

	/**
	  * @return class MM_CompactScheme*
	  */
	@GeneratedFieldAccessor(offsetFieldName="__parallelGlobalGC_compactSchemeOffset_", declaredType="class MM_CompactScheme*")
	public MM_CompactSchemePointer _parallelGlobalGC_compactScheme() throws CorruptDataException {
			// The result is typed only from the declared member type, MM_CompactSchemePointer,
			// whatever object actually sits at that address.
			long pointer = getPointerAtOffset(MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_compactSchemeOffset_);
			return MM_CompactSchemePointer.cast(pointer);
	}
	public PointerPointer _parallelGlobalGC_compactSchemeEA() throws CorruptDataException {
			if (address ==0) {
				throw new NullPointerDereference();
			}
			return PointerPointer.cast(address + MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_compactSchemeOffset_);
	}

	/**
	  * @return UDATA
	  */
	@GeneratedFieldAccessor(offsetFieldName="__parallelGlobalGC_criticalSectionCountOffset_", declaredType="UDATA")
	public UDATA _parallelGlobalGC_criticalSectionCount() throws CorruptDataException {
			// The count is returned as stored; no range check is made on it.
			return new UDATA (getUDATAAtOffset(MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_criticalSectionCountOffset_));
	}
	public UDATAPointer _parallelGlobalGC_criticalSectionCountEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return UDATAPointer.cast(address + MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_criticalSectionCountOffset_);
	}

	/**
	  * @return bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__parallelGlobalGC_finalizationRequiredOffset_", declaredType="bool")
	public boolean _parallelGlobalGC_finalizationRequired() throws CorruptDataException {
			// One of three finalizationRequired flags, each at its own offset under a different
			// prefix; reading one says nothing about the others.
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_finalizationRequiredOffset_);
	}
	public BoolPointer _parallelGlobalGC_finalizationRequiredEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_finalizationRequiredOffset_);
	}

	/**
	  * @return bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__parallelGlobalGC_fixHeapForWalkCompletedOffset_", declaredType="bool")
	public boolean _parallelGlobalGC_fixHeapForWalkCompleted() throws CorruptDataException {
			// Read on every call; nothing is cached here, so each call goes back to the inspected
			// memory through getBoolAtOffset.
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_fixHeapForWalkCompletedOffset_);
	}
	public BoolPointer _parallelGlobalGC_fixHeapForWalkCompletedEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_fixHeapForWalkCompletedOffset_);
	}

	/**
	  * @return class MM_HeapWalker*
	  */
	@GeneratedFieldAccessor(offsetFieldName="__parallelGlobalGC_heapWalkerOffset_", declaredType="class MM_HeapWalker*")
	public MM_HeapWalkerPointer _parallelGlobalGC_heapWalker() throws CorruptDataException {
			long pointer = getPointerAtOffset(MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_heapWalkerOffset_);
			return MM_HeapWalkerPointer.cast(pointer);
	}
	public PointerPointer _parallelGlobalGC_heapWalkerEA() throws CorruptDataException {
			if (address ==0) {
				throw new NullPointerDereference();
			}
			// Address of the heapWalker slot; reading through this PointerPointer gives the stored
			// address without typing it.
			return PointerPointer.cast(address + MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_heapWalkerOffset_);
	}

	/**
	  * @return class MM_MarkingScheme*
	  */
	@GeneratedFieldAccessor(offsetFieldName="__parallelGlobalGC_markingSchemeOffset_", declaredType="class MM_MarkingScheme*")
	public MM_MarkingSchemePointer _parallelGlobalGC_markingScheme() throws CorruptDataException {
			// Read and wrapped like the other pointer members; the returned view is typed only
			// from the declared member type.
			long pointer = getPointerAtOffset(MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_markingSchemeOffset_);
			return MM_MarkingSchemePointer.cast(pointer);
	}
	public PointerPointer _parallelGlobalGC_markingSchemeEA() throws CorruptDataException {
			if (address ==0) {
				throw new NullPointerDereference();
			}
			return PointerPointer.cast(address + MM_CollectorLanguageInterfaceJava.__parallelGlobalGC_markingSchemeOffset_);
	}

	/**
	  * @return bool
	  */
	@GeneratedFieldAccessor(offsetFieldName="__scavenger_finalizationRequiredOffset_", declaredType="bool")
	public boolean _scavenger_finalizationRequired() throws CorruptDataException {
			return getBoolAtOffset(MM_CollectorLanguageInterfaceJava.__scavenger_finalizationRequiredOffset_);
	}
	public BoolPointer _scavenger_finalizationRequiredEA() throws CorruptDataException {
			if (address== 0) {
				throw new NullPointerDereference();
			}

			// A BoolPointer over the member's address, for callers that need the location rather
			// than the flag.
			return BoolPointer.cast(address + MM_CollectorLanguageInterfaceJava.__scavenger_finalizationRequiredOffset_);
	}

}
