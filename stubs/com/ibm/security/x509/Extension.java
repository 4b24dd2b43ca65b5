/*
 * Stand-in for outside code that can't be had: a small replacement with the members this project
 * calls. A certificate extension, its value decoded by Bouncy Castle.
 */
package com.ibm.security.x509;

import com.ibm.security.util.ObjectIdentifier;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;

public class Extension {
    private static final String[] GENERAL_NAME_TYPES = {"OtherName", "RFC822Name", "DNSName",
        "X400Address", "DirectoryName", "EDIPartyName", "URI", "IPAddress", "RegisteredID"};

    private final ObjectIdentifier extensionId;
    private final boolean critical;
    /** The decoded extnValue. */
    protected final ASN1Primitive value;

    /**
     * @param value the DER contents of the extension's extnValue
     * @throws IOException when value is not DER
     */
    public Extension(ObjectIdentifier extensionId, boolean critical, byte[] value)
            throws IOException {
        this.extensionId = extensionId;
        this.critical = critical;
        this.value = ASN1Primitive.fromByteArray(value);
    }

    public ObjectIdentifier getExtensionId() {
        return extensionId;
    }

    public boolean isCritical() {
        return critical;
    }

    /** The value on one line. */
    @Override
    public String toString() {
        switch (extensionId.toString()) {
            case "2.5.29.17": // subject alternative names
            case "2.5.29.18": // issuer alternative names
                List<String> names = new ArrayList<>();
                for (GeneralName name : GeneralNames.getInstance(value).getNames()) {
                    names.add(GENERAL_NAME_TYPES[name.getTagNo()] + ": " + nameValue(name));
                }
                return String.join(", ", names);
            case "2.5.29.19": // basic constraints
                BasicConstraints constraints = BasicConstraints.getInstance(value);
                return "CA: " + constraints.isCA() + (constraints.getPathLenConstraint() == null
                    ? "" : ", PathLen: " + constraints.getPathLenConstraint());
            default:
                return value.toString();
        }
    }

    private static String nameValue(GeneralName name) {
        if (name.getName() instanceof ASN1String) {
            return ((ASN1String) name.getName()).getString();
        }
        if (name.getTagNo() == GeneralName.iPAddress) {
            byte[] address = ASN1OctetString.getInstance(name.getName()).getOctets();
            try {
                return InetAddress.getByAddress(address).getHostAddress();
            } catch (UnknownHostException e) {
                return hex(address); // neither IPv4 nor IPv6
            }
        }
        return name.getName().toString();
    }

    /** Bytes in hex, such as "0A 1B 2C". */
    protected static String hex(byte[] bytes) {
        return HexFormat.ofDelimiter(" ").withUpperCase().formatHex(bytes);
    }
}
