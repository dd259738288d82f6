/*
 * Stand-in for the monitoring server's XML file helper, on the JDK's JAXP parser and transformer.
 */
package com.adventnet.me.opmanager.server.util;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlUtil {

    /** Parses the file, validating it against its DTD when asked. */
    public static Document createDocument(String path) throws Exception {
        return parse(path, false);
    }

    /** The root element of the file. */
    public static Element getElement(String path, boolean validate) throws Exception {
        return parse(path, validate).getDocumentElement();
    }

    private static Document parse(String path, boolean validate) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(validate);
        return factory.newDocumentBuilder().parse(new File(path));
    }

    /** Writes the document to the file; a failure is printed. */
    public static void saveDocument(Document document, String path) {
        try {
            write(document, new StreamResult(new File(path)));
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

    /** The element as UTF-8 XML text. */
    public static byte[] getBytes(Element element) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            write(element, new StreamResult(out));
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void write(Node node, Result result) throws TransformerException {
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), result);
    }
}
