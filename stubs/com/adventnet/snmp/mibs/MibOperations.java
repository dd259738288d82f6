/*
 * Stand-in for the SNMP library's MIB operations: the loaded MIB modules, OIDs by label or number,
 * and values shown with their object's label. Loading hands the MIB file, and the files of the
 * modules it imports (found by module name in the same folder), to jsmiparser; jsmiparser itself
 * knows the SMI modules (SNMPv2-SMI, RFC1155-SMI, ...) that are not there as files.
 */
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsmiparser.parser.SmiDefaultParser;
import org.jsmiparser.phase.xref.RFC_1212SymbolDefiner;
import org.jsmiparser.phase.xref.RFC_1215SymbolDefiner;
import org.jsmiparser.smi.SmiIndex;
import org.jsmiparser.smi.SmiMib;
import org.jsmiparser.smi.SmiModule;
import org.jsmiparser.smi.SmiNotificationType;
import org.jsmiparser.smi.SmiObjectType;
import org.jsmiparser.smi.SmiOidNode;
import org.jsmiparser.smi.SmiOidValue;
import org.jsmiparser.smi.SmiPrimitiveType;
import org.jsmiparser.smi.SmiRow;
import org.jsmiparser.smi.SmiTable;
import org.jsmiparser.smi.SmiTextualConvention;
import org.jsmiparser.smi.SmiTrapType;
import org.jsmiparser.smi.SmiType;
import org.jsmiparser.smi.SmiVariable;

public class MibOperations {

    private final Vector modules = new Vector();
    private boolean loadFromCompiledMibs;
    private boolean overwriteCMI;

    /** Parsed files: canonical path -> {last modified, Vector of its module and the modules it imports}. */
    private static final Map<String, Object[]> PARSED = new HashMap<String, Object[]>();
    private static final Pattern COMMENT = Pattern.compile("--.*?(--|$)", Pattern.MULTILINE);
    private static final Pattern HEADER = Pattern.compile("([A-Za-z][\\w-]*)\\s+DEFINITIONS\\s*::=\\s*BEGIN");
    private static final Pattern IMPORTS = Pattern.compile("\\bIMPORTS\\b([^;]*);");
    private static final Pattern FROM = Pattern.compile("\\bFROM\\s+([A-Za-z][\\w-]*)");

    /** Loads the MIB file path (and the modules it imports) and returns its module. */
    public MibModule loadMibModule(String path) throws Exception {
        Vector parsed = parse(new File(path));
        for (int i = parsed.size() - 1; i >= 0; i--) {
            MibModule module = (MibModule) parsed.get(i);
            MibModule old = getMibModule(module.getName());
            if (old != module) {
                modules.remove(old);
                modules.add(module);
            }
        }
        return (MibModule) parsed.get(0);
    }

    private static synchronized Vector parse(File file) throws Exception {
        if (!file.isFile()) {
            throw new FileNotFoundException("No MIB file " + file);
        }
        String key = file.getCanonicalPath();
        Object[] cached = PARSED.get(key);
        if (cached != null && ((Long) cached[0]).longValue() == file.lastModified()) {
            return (Vector) cached[1];
        }
        Map<String, File> files = new LinkedHashMap<String, File>();
        String name = addWithImports(file, files);
        if (name == null) {
            throw new Exception(file.getName() + " holds no MIB module");
        }
        SmiDefaultParser parser = new SmiDefaultParser();
        parser.setFailOnError(false);
        parser.getXRefPhase().addSymbolDefiners(new RFC_1212SymbolDefiner(), new RFC_1215SymbolDefiner());
        List urls = new ArrayList();
        for (File f : files.values()) {
            urls.add(f.toURI().toURL());
        }
        parser.getFileParserPhase().setInputUrls(urls);
        SmiMib mib = parser.parse();
        Vector result = new Vector();
        for (String moduleName : files.keySet()) {
            SmiModule module = mib.findModule(moduleName);
            if (module != null && (!module.getOidValues().isEmpty() || !module.getTypes().isEmpty())) {
                result.add(convert(module));
            } else if (moduleName.equals(name)) {
                throw new Exception("Cannot parse the MIB module " + name + " in " + file.getName());
            }
        }
        PARSED.put(key, new Object[] {new Long(file.lastModified()), result});
        return result;
    }

    /** Adds the module of file and, found by name in its folder, the modules it imports; its module name or null. */
    private static String addWithImports(File file, Map<String, File> files) throws IOException {
        String text = COMMENT.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1)).replaceAll(" ");
        Matcher header = HEADER.matcher(text);
        if (!header.find() || files.containsKey(header.group(1))) {
            return header.find(0) ? header.group(1) : null;
        }
        files.put(header.group(1), file);
        Matcher imports = IMPORTS.matcher(text);
        if (imports.find(header.end())) {
            Matcher from = FROM.matcher(imports.group(1));
            while (from.find()) {
                String[] names = {from.group(1), from.group(1) + ".mib", from.group(1) + ".txt", from.group(1) + ".my"};
                for (int i = 0; i < names.length; i++) {
                    File imported = new File(file.getParentFile(), names[i]);
                    if (imported.isFile()) {
                        addWithImports(imported, files);
                        break;
                    }
                }
            }
        }
        return header.group(1);
    }

    /** The MibModule of a parsed module: its nodes in OID order, under imported ancestors. */
    private static MibModule convert(SmiModule smi) {
        MibModule module = new MibModule(smi.getId());
        List<SmiOidValue> values = new ArrayList<SmiOidValue>();
        for (SmiOidValue value : smi.getOidValues()) {
            if (value.getNode() != null) {
                values.add(value);
            }
        }
        values.sort(new Comparator<SmiOidValue>() {
            public int compare(SmiOidValue a, SmiOidValue b) {
                int[] x = a.getNode().getOid();
                int[] y = b.getNode().getOid();
                for (int i = 0; i < x.length && i < y.length; i++) {
                    if (x[i] != y[i]) {
                        return x[i] < y[i] ? -1 : 1;
                    }
                }
                return x.length - y.length;
            }
        });
        Map<String, MibNode> nodes = new HashMap<String, MibNode>();
        for (SmiOidValue value : values) {
            MibNode node = new MibNode(value.getId(), value.getNode().getOid(), parent(value.getNode().getParent(), nodes));
            nodes.put(value.getNode().getOidStr(), node);
            Vector indexNames = new Vector();
            if (value instanceof SmiRow) {
                SmiRow row = ((SmiRow) value).getAugments() != null ? ((SmiRow) value).getAugments() : (SmiRow) value;
                for (SmiIndex index : row.getIndexes()) {
                    indexNames.add(index.getColumn().getId());
                }
            }
            if (value instanceof SmiObjectType) {
                SmiObjectType object = (SmiObjectType) value;
                LeafSyntax syntax = value instanceof SmiVariable
                        ? new LeafSyntax(typeName(object.getType()), tag(((SmiVariable) value).getPrimitiveType())) : null;
                node.define(syntax, String.valueOf(object.getAccessAll()), String.valueOf(object.getStatus()),
                        object.getDescription(), indexNames, false);
            } else if (value instanceof SmiNotificationType) {
                SmiNotificationType notification = (SmiNotificationType) value;
                node.define(null, null, String.valueOf(notification.getStatusV2()), notification.getDescription(), null, false);
            }
            module.addNode(node, value instanceof SmiNotificationType);
        }
        for (SmiType type : smi.getTypes()) {
            if (type.getPrimitiveType() != null) {
                SmiTextualConvention tc = type instanceof SmiTextualConvention ? (SmiTextualConvention) type : null;
                module.addTC(new MibTC(type.getId(), new LeafSyntax(typeName(type.getBaseType()), tag(type.getPrimitiveType())),
                        tc == null ? null : String.valueOf(tc.getStatusV2()),
                        tc == null || tc.getDescription() == null ? "" : tc.getDescription()));
            }
        }
        for (SmiTrapType trap : smi.getTrapTypes()) {
            String[] variables = new String[trap.getVariables() == null ? 0 : trap.getVariables().size()];
            for (int i = 0; i < variables.length; i++) {
                variables[i] = trap.getVariables().get(i).getId();
            }
            module.addTrap(new MibTrap(trap.getId(), trap.getEnterpriseOid().getId(),
                    new SnmpOID(trap.getEnterpriseOid().getOid()), trap.getSpecificType(), trap.getDescription(), variables));
        }
        return module;
    }

    /** The node of smiNode: the module's own, or a new imported one (with imported ancestors). */
    private static MibNode parent(SmiOidNode smiNode, Map<String, MibNode> nodes) {
        if (smiNode == null || smiNode.getParent() == null) {
            return null;
        }
        MibNode node = nodes.get(smiNode.getOidStr());
        if (node == null) {
            String label = smiNode.getValues().isEmpty() ? String.valueOf(smiNode.getValue())
                    : smiNode.getValues().get(0).getId();
            node = new MibNode(label, smiNode.getOid(), parent(smiNode.getParent(), nodes));
            node.define(null, null, null, null, null, true);
            nodes.put(smiNode.getOidStr(), node);
        }
        return node;
    }

    /** The type's name as the MIB writes it ("DisplayString", "INTEGER"), or "" for none. */
    private static String typeName(SmiType type) {
        for (SmiType t = type; t != null; t = t.getBaseType()) {
            if (t.getId() != null) {
                return t.getId();
            }
        }
        return type == null || type.getPrimitiveType() == null ? "" : type.getPrimitiveType().getXmlValue();
    }

    /** The ASN.1 tag of a primitive type. */
    private static byte tag(SmiPrimitiveType type) {
        if (type == null) {
            return 0;
        }
        switch (type) {
        case INTEGER: case INTEGER_32: case ENUM: return 2;
        case OCTET_STRING: case BITS: return 4;
        case OBJECT_IDENTIFIER: return 6;
        case IP_ADDRESS: return 64;
        case COUNTER_32: return 65;
        case GAUGE_32: case UNSIGNED_32: return 66;
        case TIME_TICKS: return 67;
        case OPAQUE: return 68;
        case COUNTER_64: return 70;
        default: return 0;
        }
    }

    /** The loaded modules. */
    public Enumeration getMibModules() {
        return modules.elements();
    }

    public MibModule getMibModule(String name) {
        for (int i = 0; i < modules.size(); i++) {
            MibModule module = (MibModule) modules.get(i);
            if (module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    public void unloadMibModule(MibModule module) {
        modules.remove(module);
    }

    /**
     * This stub stores the flag, but nothing here reads it. Every load goes through jsmiparser's
     * parse of the MIB text files, or the cached result of that parse. The library's MibOperations
     * uses this flag to load MIBs from their compiled files instead.
     */
    public void setLoadFromCompiledMibs(boolean loadFromCompiledMibs) {
        this.loadFromCompiledMibs = loadFromCompiledMibs;
    }

    /**
     * This stub also stores this flag without reading it, so no compiled MIB files are ever
     * written or replaced. The library's MibOperations does that when the flag is set.
     */
    public void setOverwriteCMI(boolean overwriteCMI) {
        this.overwriteCMI = overwriteCMI;
    }

    /** The node labelled label in a loaded module, or null. */
    public MibNode getMibNodeByLabel(String label) {
        for (int i = 0; i < modules.size(); i++) {
            MibNode node = ((MibModule) modules.get(i)).getMibNodeByName(label);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /** The OID of name: numbered (".1.3.6.1.2.1.1.1.0") or a label with an optional instance ("sysDescr.0"). */
    public SnmpOID getSnmpOID(String name) {
        SnmpOID oid = new SnmpOID(name);
        if (oid.toValue() != null || name == null) {
            return oid;
        }
        String label = name.startsWith(".") ? name.substring(1) : name;
        String instance = "";
        int dot = label.indexOf('.');
        if (dot > 0) {
            instance = label.substring(dot);
            label = label.substring(0, dot);
        }
        MibNode node = getMibNodeByLabel(label);
        return node == null ? oid : new SnmpOID(node.getNumberedOIDString() + instance);
    }

    /** The loaded node whose OID is the longest start of oid, or null. */
    public MibNode getMibNode(SnmpOID oid) {
        if (oid == null || oid.toValue() == null) {
            return null;
        }
        MibNode best = null;
        for (int i = 0; i < modules.size(); i++) {
            MibNode node = ((MibModule) modules.get(i)).getMibNodeFor(oid.toValue());
            if (node != null && (best == null || node.getOID().length > best.getOID().length)) {
                best = node;
            }
        }
        return best;
    }

    /** The part of oid after its node's OID (".0", ".1.5"), "" if oid is a node's own. */
    public String getInstanceString(SnmpOID oid) {
        return getInstanceString(oid, getMibNode(oid));
    }

    /** The part of oid after node's OID, "" if there is none. */
    public String getInstanceString(SnmpOID oid, MibNode node) {
        if (node == null || oid == null || oid.toValue() == null) {
            return "";
        }
        String text = oid.toString();
        String nodeText = node.getNumberedOIDString();
        return text.startsWith(nodeText) ? text.substring(nodeText.length()) : "";
    }

    /** "label.instance: value". */
    public String toString(SnmpVarBind varBind) {
        return toString(varBind.getVariable(), varBind.getObjectID());
    }

    /** "label.instance: value" for value of oid. */
    public String toString(SnmpVar value, SnmpOID oid) {
        MibNode node = getMibNode(oid);
        String name = node == null ? String.valueOf(oid) : node.getLabel() + getInstanceString(oid, node);
        return name + ": " + value;
    }
}
