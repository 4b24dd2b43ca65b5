/*
 * Gives a typed view of a region temperature manager structure in a target process, with pointer
 * arithmetic and readers for its size, flag, lock and collaborator-pointer fields. Construction
 * and arithmetic follow the same pattern as the other pointer classes here: every result passes
 * through cast(long), which maps zero to the shared NULL instance. Fields come in three access
 * styles. Pointer fields load an address stored in the structure and wrap it in the matching
 * pointer type. UDATA and bool fields read the value directly. The embedded lock is not read at
 * all; its accessor returns the address inside this structure where the lock object sits. Each
 * field also has an EA method that returns the field's own address.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.BoolPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.UDATAPointer;
import com.ibm.j9ddr.vm27.structure.MM_DynamicRegionTemperatureManager;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=MM_DynamicRegionTemperatureManager.class)
public class MM_DynamicRegionTemperatureManagerPointer extends MM_BaseNonVirtualPointer {
	
	/**
	 * Returned by cast for address zero, so callers can compare against this one instance.
	 */
	public static final MM_DynamicRegionTemperatureManagerPointer NULL = new MM_DynamicRegionTemperatureManagerPointer(0);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	/**
	 * Passes the address to the superclass pointer, which stores it for the offset-based readers
	 * used below.
	 */
	protected MM_DynamicRegionTemperatureManagerPointer(long address) {
		super(address);
	}
	public static MM_DynamicRegionTemperatureManagerPointer cast(AbstractPointer structure)
	{
		return cast(structure.getAddress());
	}
	public static MM_DynamicRegionTemperatureManagerPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}
	public static MM_DynamicRegionTemperatureManagerPointer cast(long address)
	{
		// Only zero is mapped to NULL; no check is made that the address really holds this
		// structure.
		if(0 == address) {
			return NULL;
		}
		return new MM_DynamicRegionTemperatureManagerPointer(address);
	}
	
	public MM_DynamicRegionTemperatureManagerPointer add(long count)
	{
		// Steps whole structures: count 2 adds twice SIZEOF to the address.
		return cast(address + MM_DynamicRegionTemperatureManager.SIZEOF * count);
	}
	public MM_DynamicRegionTemperatureManagerPointer add(Scalar count)
	{
		return add(count.longValue());
	}
	public MM_DynamicRegionTemperatureManagerPointer addOffset(long offset)
	{
		// Byte-level move with no scaling, for reaching a location that does not fall on a
		// structure boundary.
		return cast(address + offset);
	}
	public MM_DynamicRegionTemperatureManagerPointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}
	public MM_DynamicRegionTemperatureManagerPointer sub(long count)
	{
		return cast(address - MM_DynamicRegionTemperatureManager.SIZEOF * count);
	}
	public MM_DynamicRegionTemperatureManagerPointer sub(Scalar count)
	{
		return sub(count.longValue());
	}
	public MM_DynamicRegionTemperatureManagerPointer subOffset(long offset)
	{
		return cast(address - offset);
	}
	public MM_DynamicRegionTemperatureManagerPointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}
	public MM_DynamicRegionTemperatureManagerPointer untag(long mask)
	{
		// Masks off the low tag bits; for example, mask 3 turns 0x2002 into 0x2000.
		return cast(address & ~mask);
	}
	public MM_DynamicRegionTemperatureManagerPointer untag()
	{
		return untag(UDATA.SIZEOF - 1);
	}
	protected long sizeOfBaseType()
	{
		return MM_DynamicRegionTemperatureManager.SIZEOF;
	}
	
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager*_actualColdAreaSize
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__actualColdAreaSizeOffset_", declaredType = "UDATA")
	public UDATA _actualColdAreaSize() throws CorruptDataException {
		// Reads a value of UDATA width at the field offset and wraps it; the width follows the
		// target, not Java's long.
		return new UDATA(getUDATAAtOffset(MM_DynamicRegionTemperatureManager.__actualColdAreaSizeOffset_));
	}
	
	public UDATAPointer _actualColdAreaSizeEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_DynamicRegionTemperatureManager.__actualColdAreaSizeOffset_);
	}
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager*_extensions
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__extensionsOffset_", declaredType = "class MM_GCExtensions*")
	public MM_GCExtensionsPointer _extensions() throws CorruptDataException {
		long pointer;
		// Loads the stored address of the extensions object; the returned pointer is only as valid
		// as that stored value.
		pointer = getPointerAtOffset(MM_DynamicRegionTemperatureManager.__extensionsOffset_);
		return MM_GCExtensionsPointer.cast(pointer);
	}
	
	public PointerPointer _extensionsEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_DynamicRegionTemperatureManager.__extensionsOffset_);
	}
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager*_gcIsCurrentlyRunning
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__gcIsCurrentlyRunningOffset_", declaredType = "bool")
	public boolean _gcIsCurrentlyRunning() throws CorruptDataException {
		// Reads the flag byte at this offset and returns it as a Java boolean.
		return getBoolAtOffset(MM_DynamicRegionTemperatureManager.__gcIsCurrentlyRunningOffset_);
	}
	
	public BoolPointer _gcIsCurrentlyRunningEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return BoolPointer.cast(address + MM_DynamicRegionTemperatureManager.__gcIsCurrentlyRunningOffset_);
	}
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager*_globalAllocationManagerTarok
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__globalAllocationManagerTarokOffset_", declaredType = "class MM_GlobalAllocationManagerTarok*")
	public MM_GlobalAllocationManagerTarokPointer _globalAllocationManagerTarok() throws CorruptDataException {
		long pointer;
		pointer = getPointerAtOffset(MM_DynamicRegionTemperatureManager.__globalAllocationManagerTarokOffset_);
		return MM_GlobalAllocationManagerTarokPointer.cast(pointer);
	}
	
	public PointerPointer _globalAllocationManagerTarokEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_DynamicRegionTemperatureManager.__globalAllocationManagerTarokOffset_);
	}
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager*_lock
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__lockOffset_", declaredType = "class MM_LightweightNonReentrantLock")
	public MM_LightweightNonReentrantLockPointer _lock() throws CorruptDataException {
		// _lock is an embedded value, not a pointer, so no memory is read here; the result is this
		// structure's address plus the lock's offset. That is why it needs the same zero check as
		// the EA methods.
		if (0 == address) throw new NullPointerDereference();
		return MM_LightweightNonReentrantLockPointer.cast(address + MM_DynamicRegionTemperatureManager.__lockOffset_);
	}
	
	public PointerPointer _lockEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		// Returns the same address as _lock(), only typed as a pointer-to-pointer.
		return PointerPointer.cast(address + MM_DynamicRegionTemperatureManager.__lockOffset_);
	}
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager*_popularityDataManager
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__popularityDataManagerOffset_", declaredType = "class MM_PopularityDataManager*")
	public MM_PopularityDataManagerPointer _popularityDataManager() throws CorruptDataException {
		long pointer;
		pointer = getPointerAtOffset(MM_DynamicRegionTemperatureManager.__popularityDataManagerOffset_);
		return MM_PopularityDataManagerPointer.cast(pointer);
	}
	
	public PointerPointer _popularityDataManagerEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_DynamicRegionTemperatureManager.__popularityDataManagerOffset_);
	}
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager*_scanningOutboundReferenceTables
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__scanningOutboundReferenceTablesOffset_", declaredType = "bool")
	public boolean _scanningOutboundReferenceTables() throws CorruptDataException {
		// Same single-flag read as _gcIsCurrentlyRunning, at this field's own offset.
		return getBoolAtOffset(MM_DynamicRegionTemperatureManager.__scanningOutboundReferenceTablesOffset_);
	}
	
	public BoolPointer _scanningOutboundReferenceTablesEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		// Gives the flag's location typed as BoolPointer, so the flag can be read again later
		// through that pointer.
		return BoolPointer.cast(address + MM_DynamicRegionTemperatureManager.__scanningOutboundReferenceTablesOffset_);
	}
	
	
}
