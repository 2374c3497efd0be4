/*
 * A JAXB registry that creates the five schema-bound request, response and fault classes and wraps
 * them as named XML elements in one namespace. The no-argument methods return empty beans, and the
 * one-argument overloads pair a given bean with a fixed qualified name and its class, so it can be
 * written or read as a top-level element. The qualified names are built once when the class loads
 * and are shared by every call.
 */
package com.bririren.ap;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.bririren.ap package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	private final static QName _Exception_QNAME = new QName(
			"http://ap.vendor.example/", "Exception");
	private final static QName _FTransCheck_QNAME = new QName(
			"http://ap.vendor.example/", "fTrans_Check");
	private final static QName _FGetWSTYPE_QNAME = new QName(
			"http://ap.vendor.example/", "fGet_WSTYPE");
	private final static QName _FTransCheckResponse_QNAME = new QName(
			"http://ap.vendor.example/", "fTrans_CheckResponse");
	private final static QName _FGetWSTYPEResponse_QNAME = new QName(
			"http://ap.vendor.example/", "fGet_WSTYPEResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.bririren.ap
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link FTransCheckResponse }
	 * 
	 */
	public FTransCheckResponse createFTransCheckResponse() {
		// Every call builds a new instance, so two callers never share one bean.
		return new FTransCheckResponse();
	}

	/**
	 * Create an instance of {@link FTransCheck }
	 * 
	 */
	public FTransCheck createFTransCheck() {
		return new FTransCheck();
	}

	/**
	 * Create an instance of {@link FGetWSTYPEResponse }
	 * 
	 */
	public FGetWSTYPEResponse createFGetWSTYPEResponse() {
		return new FGetWSTYPEResponse();
	}

	/**
	 * Create an instance of {@link FGetWSTYPE }
	 * 
	 */
	public FGetWSTYPE createFGetWSTYPE() {
		return new FGetWSTYPE();
	}

	/**
	 * Create an instance of {@link Exception }
	 * 
	 */
	public Exception createException() {
		// Unlike the overload below, this returns the bare bean with no element name attached.
		return new Exception();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Exception }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.vendor.example/", name = "Exception")
	public JAXBElement<Exception> createException(Exception value) {
		// The null third argument is the scope, and null makes this a global element declaration
		// rather than one tied to an enclosing class. The value is passed on as given.
		return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FTransCheck }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.vendor.example/", name = "fTrans_Check")
	public JAXBElement<FTransCheck> createFTransCheck(FTransCheck value) {
		// The same qualified name lets an unmarshaller map an incoming fTrans_Check element back
		// to FTransCheck.
		return new JAXBElement<FTransCheck>(_FTransCheck_QNAME,
				FTransCheck.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FGetWSTYPE }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.vendor.example/", name = "fGet_WSTYPE")
	public JAXBElement<FGetWSTYPE> createFGetWSTYPE(FGetWSTYPE value) {
		return new JAXBElement<FGetWSTYPE>(_FGetWSTYPE_QNAME,
				FGetWSTYPE.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FTransCheckResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.vendor.example/", name = "fTrans_CheckResponse")
	public JAXBElement<FTransCheckResponse> createFTransCheckResponse(
			FTransCheckResponse value) {
		// The response element reuses the request's naming pattern with the "Response" suffix in
		// both the local name and the class.
		return new JAXBElement<FTransCheckResponse>(_FTransCheckResponse_QNAME,
				FTransCheckResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FGetWSTYPEResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://ap.vendor.example/", name = "fGet_WSTYPEResponse")
	public JAXBElement<FGetWSTYPEResponse> createFGetWSTYPEResponse(
			FGetWSTYPEResponse value) {
		// This is the last declaration, so the registry covers exactly five named elements in a
		// single namespace.
		return new JAXBElement<FGetWSTYPEResponse>(_FGetWSTYPEResponse_QNAME,
				FGetWSTYPEResponse.class, null, value);
	}

}
