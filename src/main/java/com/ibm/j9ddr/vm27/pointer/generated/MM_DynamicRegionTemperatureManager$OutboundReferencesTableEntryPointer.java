/*
 * Lets a tool treat a raw address in a target process or dump as a typed pointer to an
 * outbound-references table entry, so it can do C-style pointer arithmetic and read the entry's
 * two object-pointer fields. Every static cast overload ends in cast(long), which maps address
 * zero to the shared NULL instance. The add, sub, offset and untag methods each compute a new
 * address and pass it back through cast, returning a new pointer rather than changing this one.
 * Field readers load a pointer-sized value at an offset held by the structure class, while the EA
 * methods only compute the field's address.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.StructurePointer;
import com.ibm.j9ddr.vm27.structure.MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry.class)
public class MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer extends StructurePointer {
	
	/**
	 * Shared instance for address zero; cast(long) hands back this object instead of building a
	 * new one, so any arithmetic result of zero also comes back as NULL.
	 */
	public static final MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer NULL = new MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer(0);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	/**
	 * Protected so outside code creates instances through cast, which applies the zero-to-NULL
	 * rule.
	 */
	protected MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer(long address) {
		super(address);
	}
	public static MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer cast(AbstractPointer structure)
	{
		return cast(structure.getAddress());
	}
	public static MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}
	public static MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer cast(long address)
	{
		// Zero is the only address special-cased; any other value, aligned or not, gets a new
		// pointer object.
		if(0 == address) {
			return NULL;
		}
		return new MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer(address);
	}
	
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer add(long count)
	{
		// Scales count by the structure size, as C pointer arithmetic does: if SIZEOF were 16,
		// add(3) would move the address forward by 48 bytes, and a negative count moves it
		// backwards.
		return cast(address + MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry.SIZEOF * count);
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer add(Scalar count)
	{
		return add(count.longValue());
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer addOffset(long offset)
	{
		// Unlike add, the offset is in bytes, not elements: addOffset(3) moves exactly 3 bytes.
		return cast(address + offset);
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer sub(long count)
	{
		return cast(address - MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry.SIZEOF * count);
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer sub(Scalar count)
	{
		return sub(count.longValue());
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer subOffset(long offset)
	{
		return cast(address - offset);
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer untag(long mask)
	{
		// Clears every bit set in mask: with mask 7, address 0x1003 becomes 0x1000.
		return cast(address & ~mask);
	}
	public MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntryPointer untag()
	{
		// The default mask is one less than the UDATA width; with an 8-byte UDATA that is 7,
		// clearing the low three bits and aligning the address down to a UDATA boundary.
		return untag(UDATA.SIZEOF - 1);
	}
	protected long sizeOfBaseType()
	{
		return MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry.SIZEOF;
	}
	
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager.OutboundReferencesTableEntry*currentPointer
	*/
	@GeneratedFieldAccessor( offsetFieldName = "_currentPointerOffset_", declaredType = "struct J9Object*")
	public J9ObjectPointer currentPointer() throws CorruptDataException {
		long pointer;
		// Reads the pointer stored in the entry at this offset; a bad or unreadable address
		// surfaces as CorruptDataException.
		pointer = getPointerAtOffset(MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry._currentPointerOffset_);
		return J9ObjectPointer.cast(pointer);
	}
	
	public PointerPointer currentPointerEA() throws CorruptDataException {
		// The EA methods read no memory, so without this check a NULL pointer would yield a small
		// nonzero address equal to the field offset instead of an error.
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry._currentPointerOffset_);
	}
	
	/**
	* Field:  MM_DynamicRegionTemperatureManager.OutboundReferencesTableEntry*originalPointer
	*/
	@GeneratedFieldAccessor( offsetFieldName = "_originalPointerOffset_", declaredType = "struct J9Object*")
	public J9ObjectPointer originalPointer() throws CorruptDataException {
		long pointer;
		pointer = getPointerAtOffset(MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry._originalPointerOffset_);
		return J9ObjectPointer.cast(pointer);
	}
	
	public PointerPointer originalPointerEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_DynamicRegionTemperatureManager$OutboundReferencesTableEntry._originalPointerOffset_);
	}
	
	
}
