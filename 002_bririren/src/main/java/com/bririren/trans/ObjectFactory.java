/*
 * Lets JAXB map XML element names in one shared namespace to the Java classes of this package, and
 * back again. Static QName constants hold each element's namespace and local name. No-argument
 * methods return fresh, empty instances of the bound classes. The @XmlElementDecl methods wrap a
 * given instance in a JAXBElement that carries the matching QName. The final group declares
 * unqualified byte[] children named return and bData, and each of these is tied to one enclosing
 * class through its scope. The class has no instance fields; its only state is the static final
 * QNames, which are set when the class is initialised.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	private static final QName _FTransDeleteGetTaskResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_TaskResponse");
	/**
	 * fTrans_Upload_Group is both a global element wrapped below and the parent of a scoped bData
	 * child. That gives FTransUploadGroup two wrappers: one for the whole object and one for its
	 * payload.
	 */
	private static final QName _FTransUploadGroup_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Group");
	/**
	 * A response element's local name is its request name plus the suffix Response, here
	 * fTrans_GetZipResultset followed by fTrans_GetZipResultsetResponse. Each has its own class
	 * and its own constant, so neither can stand in for the other.
	 */
	private static final QName _FTransGetZipResultsetResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetZipResultsetResponse");
	/**
	 * Static final constants are initialised in textual order during class initialisation. That
	 * finishes before any factory method can run, so no wrapper ever passes a null QName to the
	 * JAXBElement constructor.
	 */
	private static final QName _FAVersion_QNAME = new QName("http://trans.bririren.com/", "fAVersion");
	private static final QName _FPatchMaxMinVERResponse_QNAME = new QName("http://trans.bririren.com/", "fPatch_Max_Min_VERResponse");
	/**
	 * Local names are matched exactly, including case. QName equality compares the namespace URI
	 * and the local part character by character and ignores the prefix, so fDEVTest and a
	 * differently cased spelling would be two different elements.
	 */
	private static final QName _FDEVTest_QNAME = new QName("http://trans.bririren.com/", "fDEVTest");
	/**
	 * A suffix such as B, 2, 22, 3 or 32 is part of the element name. fTrans_DeleteGet_TaskB,
	 * fTrans_DeleteGet_Task2 and fTrans_DeleteGet_Task22 are separate elements with separate
	 * classes, and the suffix must be copied exactly when a constant is edited.
	 */
	private static final QName _FTransDeleteGetTaskB_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_TaskB");
	/**
	 * fTrans_Upload_Patch_Info2 and fTrans_Upload_Patch_Info are distinct elements bound to
	 * FTransUploadPatchInfo2 and FTransUploadPatchInfo. A wrapper must use the constant whose
	 * local name equals the name in its own annotation.
	 */
	private static final QName _FTransUploadPatchInfo2_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Patch_Info2");
	private static final QName _FTransCheckResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_CheckResponse");
	private static final QName _FTransUploadGroup3Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Group3Response");
	private static final QName _FHomeFileSetting2Response_QNAME = new QName("http://trans.bririren.com/", "fHomeFile_Setting2Response");
	/**
	 * fTrans_DeleteGet_Task22Response is one of the response classes whose return child is
	 * declared as byte[] near the end. The global element is declared here; its child is declared
	 * separately.
	 */
	private static final QName _FTransDeleteGetTask22Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task22Response");
	private static final QName _FTransDeleteGetTask32Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task32Response");
	/**
	 * fPatch_Max_Min_VER22, fPatch_Max_Min_VER2 and fPatch_Max_Min_VER are three different
	 * elements. A slip that gave two wrappers the same constant would make them write the same
	 * element name while declaring different classes, and only one of those classes would match on
	 * reading.
	 */
	private static final QName _FPatchMaxMinVER22_QNAME = new QName("http://trans.bririren.com/", "fPatch_Max_Min_VER22");
	private static final QName _FAVersionResponse_QNAME = new QName("http://trans.bririren.com/", "fAVersionResponse");
	/**
	 * The element names keep the service's mixed spelling, with underscores between some words and
	 * none between others. The Java constant names drop the underscores, so copy a name from the
	 * string, not from the field.
	 */
	private static final QName _FGetHomeInformation2_QNAME = new QName("http://trans.bririren.com/", "fGet_Home_Information2");
	private static final QName _FGetAPVER2Response_QNAME = new QName("http://trans.bririren.com/", "fGet_AP_VER2Response");
	private static final QName _FHomeFileSettingResponse_QNAME = new QName("http://trans.bririren.com/", "fHomeFile_SettingResponse");
	private static final QName _FGetManyRECKEYResponse_QNAME = new QName("http://trans.bririren.com/", "fGet_Many_REC_KEYResponse");
	/**
	 * fTrans_Site_Check, fTrans_Site_Check2 and fTrans_Site_Check3 each have a request and a
	 * response constant. Those six QNames keep three operations apart by name alone.
	 */
	private static final QName _FTransSiteCheck_QNAME = new QName("http://trans.bririren.com/", "fTrans_Site_Check");
	private static final QName _FExcelRstZipNormalResponse_QNAME = new QName("http://trans.bririren.com/", "fExcel_RstZip_NormalResponse");
	private static final QName _FTransMessageResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_MessageResponse");
	private static final QName _FTransUploadTask_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Task");
	private static final QName _FTransDeleteGetTask3_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task3");
	private static final QName _FTransDeleteGetTask2_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task2");
	private static final QName _FHomeFileSetting2_QNAME = new QName("http://trans.bririren.com/", "fHomeFile_Setting2");
	private static final QName _FHomeFileSetting_QNAME = new QName("http://trans.bririren.com/", "fHomeFile_Setting");
	/**
	 * fATestDB and fATestDB2 follow the same request and response pattern as the fTrans names, in
	 * the same namespace.
	 */
	private static final QName _FATestDB_QNAME = new QName("http://trans.bririren.com/", "fATestDB");
	private static final QName _FGetAPVER_QNAME = new QName("http://trans.bririren.com/", "fGet_AP_VER");
	private static final QName _FTransDeleteGetTaskBResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_TaskBResponse");
	private static final QName _FPatchMaxMinVER_QNAME = new QName("http://trans.bririren.com/", "fPatch_Max_Min_VER");
	private static final QName _FATestDB2_QNAME = new QName("http://trans.bririren.com/", "fATestDB2");
	/**
	 * The GetZipResultset and GetZipRecordset families, including their 2 variants, each have
	 * response classes with a scoped byte[] return child declared near the end of the class.
	 */
	private static final QName _FTransGetZipResultset_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetZipResultset");
	private static final QName _FTransChannel_QNAME = new QName("http://trans.bririren.com/", "fTrans_Channel");
	private static final QName _FTransUploadPatchInfo_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Patch_Info");
	private static final QName _FTransDeleteGetTask_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task");
	private static final QName _FPatchMaxMinVER22Response_QNAME = new QName("http://trans.bririren.com/", "fPatch_Max_Min_VER22Response");
	private static final QName _FHomeFileCheckResponse_QNAME = new QName("http://trans.bririren.com/", "fHomeFile_CheckResponse");
	private static final QName _FExcelFinanceData2Response_QNAME = new QName("http://trans.bririren.com/", "fExcel_Finance_Data2Response");
	private static final QName _FTransUploadTaskResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_TaskResponse");
	/**
	 * fTrans_GetSiteNum and fTrans_GetSiteNum2 have response constants but no scoped children in
	 * this class. Their content comes entirely from the fields of the bound classes.
	 */
	private static final QName _FTransGetSiteNum_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetSiteNum");
	private static final QName _FGetManyRECKEY2Response_QNAME = new QName("http://trans.bririren.com/", "fGet_Many_REC_KEY2Response");
	private static final QName _FGetASPFLGResponse_QNAME = new QName("http://trans.bririren.com/", "fGet_ASP_FLGResponse");
	private static final QName _FTransDeleteGetFileTask2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_FileTask2Response");
	private static final QName _FATestDB2Response_QNAME = new QName("http://trans.bririren.com/", "fATestDB2Response");
	private static final QName _FTransDeleteGetFileTaskResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_FileTaskResponse");
	private static final QName _FTransChannel2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Channel2Response");
	/**
	 * fGet_Many_REC_KEY_ZIPResponse is the only response in the fGet_ family that has a scoped
	 * byte[] return child declared here.
	 */
	private static final QName _FGetManyRECKEYZIPResponse_QNAME = new QName("http://trans.bririren.com/", "fGet_Many_REC_KEY_ZIPResponse");
	private static final QName _FTransMessage2_QNAME = new QName("http://trans.bririren.com/", "fTrans_Message2");
	private static final QName _FExcelRstZipNormal2Response_QNAME = new QName("http://trans.bririren.com/", "fExcel_RstZip_Normal2Response");
	private static final QName _FTransUploadTask2_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Task2");
	private static final QName _FTransUploadTask3_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Task3");
	private static final QName _FDEVTestResponse_QNAME = new QName("http://trans.bririren.com/", "fDEVTestResponse");
	private static final QName _FTransSendGroupResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_Send_GroupResponse");
	private static final QName _FTransChannel2_QNAME = new QName("http://trans.bririren.com/", "fTrans_Channel2");
	/**
	 * fGet_Many_REC_KEY, fGet_Many_REC_KEY2 and fGet_Many_REC_KEY_ZIP are three separate request
	 * elements. Only the name with _ZIP in it has a scoped byte[] return declared on its response.
	 */
	private static final QName _FGetManyRECKEY_QNAME = new QName("http://trans.bririren.com/", "fGet_Many_REC_KEY");
	private static final QName _FTransGetSiteNumResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetSiteNumResponse");
	private static final QName _FTransMessage2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Message2Response");
	private static final QName _FHomeFileCheck2Response_QNAME = new QName("http://trans.bririren.com/", "fHomeFile_Check2Response");
	private static final QName _FTransSiteCheckResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_Site_CheckResponse");
	private static final QName _FTransGetZipRecordset2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetZipRecordset2Response");
	private static final QName _FTransSiteCheck3Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Site_Check3Response");
	private static final QName _FTransUploadGroup2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Group2Response");
	private static final QName _FTransUploadPatchInfo2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Patch_Info2Response");
	private static final QName _FTransUploadPatchInfoResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Patch_InfoResponse");
	/**
	 * The Exception element sits in the same namespace as the operations and is wrapped by
	 * createException(Exception). Whatever content it has comes from the class that the name
	 * Exception resolves to in this package.
	 */
	private static final QName _Exception_QNAME = new QName("http://trans.bririren.com/", "Exception");
	private static final QName _FTransGetZipRecordsetResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetZipRecordsetResponse");
	/**
	 * fGet_WSTYPE and fGet_WSTYPEResponse form a plain request and response pair with no scoped
	 * children.
	 */
	private static final QName _FGetWSTYPE_QNAME = new QName("http://trans.bririren.com/", "fGet_WSTYPE");
	private static final QName _FTransGetSiteNum2_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetSiteNum2");
	private static final QName _FTransGetZipRecordset_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetZipRecordset");
	private static final QName _FTransSendGroup_QNAME = new QName("http://trans.bririren.com/", "fTrans_Send_Group");
	private static final QName _FTransUploadGroup3_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Group3");
	private static final QName _FTransUploadGroup2_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Group2");
	private static final QName _FGetHomeInformationResponse_QNAME = new QName("http://trans.bririren.com/", "fGet_Home_InformationResponse");
	private static final QName _FGetHomeInformation2Response_QNAME = new QName("http://trans.bririren.com/", "fGet_Home_Information2Response");
	private static final QName _FTransCheck_QNAME = new QName("http://trans.bririren.com/", "fTrans_Check");
	private static final QName _FGetHomeInformation_QNAME = new QName("http://trans.bririren.com/", "fGet_Home_Information");
	private static final QName _FExcelRstZipNormal_QNAME = new QName("http://trans.bririren.com/", "fExcel_RstZip_Normal");
	private static final QName _FTransDeleteGetTask3Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task3Response");
	private static final QName _FTransSiteCheck2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Site_Check2Response");
	private static final QName _FTransDeleteGetTask2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task2Response");
	private static final QName _FGetASPFLG_QNAME = new QName("http://trans.bririren.com/", "fGet_ASP_FLG");
	private static final QName _FTransGetSiteNum2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetSiteNum2Response");
	private static final QName _FTransUploadGroupResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_GroupResponse");
	private static final QName _FTransDeleteGetFileTask_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_FileTask");
	private static final QName _FExcelFinanceData22_QNAME = new QName("http://trans.bririren.com/", "fExcel_Finance_Data22");
	private static final QName _FTransGetZipRecordset2_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetZipRecordset2");
	/**
	 * fTrans_Send_Task and fTrans_Send_Group are the send-side elements whose classes own a scoped
	 * bData child, alongside the upload classes.
	 */
	private static final QName _FTransSendTask_QNAME = new QName("http://trans.bririren.com/", "fTrans_Send_Task");
	private static final QName _FGetManyRECKEYZIP_QNAME = new QName("http://trans.bririren.com/", "fGet_Many_REC_KEY_ZIP");
	private static final QName _FTransDeleteGetFileTask2_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_FileTask2");
	private static final QName _FPatchMaxMinVER2_QNAME = new QName("http://trans.bririren.com/", "fPatch_Max_Min_VER2");
	private static final QName _FTransSiteCheck3_QNAME = new QName("http://trans.bririren.com/", "fTrans_Site_Check3");
	private static final QName _FTransSiteCheck2_QNAME = new QName("http://trans.bririren.com/", "fTrans_Site_Check2");
	private static final QName _FGetWSTYPEResponse_QNAME = new QName("http://trans.bririren.com/", "fGet_WSTYPEResponse");
	private static final QName _FATestDBResponse_QNAME = new QName("http://trans.bririren.com/", "fATestDBResponse");
	private static final QName _FTransSendTaskResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_Send_TaskResponse");
	private static final QName _FPatchMaxMinVER2Response_QNAME = new QName("http://trans.bririren.com/", "fPatch_Max_Min_VER2Response");
	private static final QName _FTransUploadTask2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Task2Response");
	private static final QName _FTransChannelResponse_QNAME = new QName("http://trans.bririren.com/", "fTrans_ChannelResponse");
	/**
	 * fTrans_DeleteGet_Task32 and its response follow the same pattern as Task3, and they are kept
	 * apart only by the trailing 2 in the local name.
	 */
	private static final QName _FTransDeleteGetTask32_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task32");
	private static final QName _FGetAPVERResponse_QNAME = new QName("http://trans.bririren.com/", "fGet_AP_VERResponse");
	private static final QName _FGetManyRECKEY2_QNAME = new QName("http://trans.bririren.com/", "fGet_Many_REC_KEY2");
	private static final QName _FGetAPVER2_QNAME = new QName("http://trans.bririren.com/", "fGet_AP_VER2");
	private static final QName _FTransUploadTask3Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Task3Response");
	private static final QName _FExcelFinanceData22Response_QNAME = new QName("http://trans.bririren.com/", "fExcel_Finance_Data22Response");
	private static final QName _FTransGetZipResultset2_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetZipResultset2");
	private static final QName _FHomeFileCheck_QNAME = new QName("http://trans.bririren.com/", "fHomeFile_Check");
	private static final QName _FTransMessage_QNAME = new QName("http://trans.bririren.com/", "fTrans_Message");
	private static final QName _FExcelFinanceData2_QNAME = new QName("http://trans.bririren.com/", "fExcel_Finance_Data2");
	private static final QName _FHomeFileCheck2_QNAME = new QName("http://trans.bririren.com/", "fHomeFile_Check2");
	private static final QName _FExcelRstZipNormal2_QNAME = new QName("http://trans.bririren.com/", "fExcel_RstZip_Normal2");
	private static final QName _FTransDeleteGetTask22_QNAME = new QName("http://trans.bririren.com/", "fTrans_DeleteGet_Task22");
	private static final QName _FTransGetZipResultset2Response_QNAME = new QName("http://trans.bririren.com/", "fTrans_GetZipResultset2Response");
	/**
	 * The empty namespace URI leaves the return child unqualified, so it is matched without a
	 * namespace inside its parent. This one constant is shared by every scoped return wrapper
	 * below, even though its field name mentions only one of them, so changing it changes all of
	 * them.
	 */
	private static final QName _FTransDeleteGetTask22ResponseReturn_QNAME = new QName("", "return");
	/**
	 * This is the unqualified bData name, shared by every scoped bData wrapper for the upload and
	 * send classes below. As with return, editing it changes every one of those declarations at
	 * once.
	 */
	private static final QName _FTransUploadGroup3BData_QNAME = new QName("", "bData");
	/**
	 * Each no-argument factory returns a new instance on every call, and nothing is cached, so two
	 * calls never share an object. The fields of the result hold their defaults until the caller
	 * sets them. The usual sequence is to build and fill an object here, then pass it to the
	 * one-argument overload of the same name to get its element wrapper.
	 */
	public FGetASPFLGResponse createFGetASPFLGResponse(){return new FGetASPFLGResponse();}
	public FATestDB2Response createFATestDB2Response(){return new FATestDB2Response();}
	/**
	 * An FTransDeleteGetFileTask2Response built here holds a return payload, and that payload is
	 * wrapped by createFTransDeleteGetFileTask2ResponseReturn rather than by this method.
	 */
	public FTransDeleteGetFileTask2Response createFTransDeleteGetFileTask2Response(){return new FTransDeleteGetFileTask2Response();}
	public FGetManyRECKEYZIPResponse createFGetManyRECKEYZIPResponse(){return new FGetManyRECKEYZIPResponse();}
	public FTransChannel2Response createFTransChannel2Response(){return new FTransChannel2Response();}
	public FTransDeleteGetFileTaskResponse createFTransDeleteGetFileTaskResponse(){return new FTransDeleteGetFileTaskResponse();}
	public FExcelRstZipNormal2Response createFExcelRstZipNormal2Response(){return new FExcelRstZipNormal2Response();}
	/**
	 * Overloads that share a name are chosen by argument count. createFTransMessage2() builds the
	 * object and createFTransMessage2(FTransMessage2) wraps it, so removing either one breaks only
	 * the callers of that arity.
	 */
	public FTransMessage2 createFTransMessage2(){return new FTransMessage2();}
	public FTransUploadTask3 createFTransUploadTask3(){return new FTransUploadTask3();}
	public FTransUploadTask2 createFTransUploadTask2(){return new FTransUploadTask2();}
	public FDEVTestResponse createFDEVTestResponse(){return new FDEVTestResponse();}
	public FTransChannel2 createFTransChannel2(){return new FTransChannel2();}
	public FTransSendGroupResponse createFTransSendGroupResponse(){return new FTransSendGroupResponse();}
	/**
	 * createFGetManyRECKEY() returns the request object for fGet_Many_REC_KEY. Wrapping is a
	 * separate step, so the same instance can be filled first and wrapped afterwards.
	 */
	public FGetManyRECKEY createFGetManyRECKEY(){return new FGetManyRECKEY();}
	public FTransGetSiteNumResponse createFTransGetSiteNumResponse(){return new FTransGetSiteNumResponse();}
	public FTransMessage2Response createFTransMessage2Response(){return new FTransMessage2Response();}
	/**
	 * The fHomeFile_Setting family, FHomeFileSetting and FHomeFileSetting2 with their responses,
	 * is built here and wrapped by the matching global element methods.
	 */
	public FHomeFileSetting createFHomeFileSetting(){return new FHomeFileSetting();}
	public FATestDB createFATestDB(){return new FATestDB();}
	public FGetAPVER createFGetAPVER(){return new FGetAPVER();}
	public FTransDeleteGetTaskBResponse createFTransDeleteGetTaskBResponse(){return new FTransDeleteGetTaskBResponse();}
	/**
	 * FPatchMaxMinVER, FPatchMaxMinVER2 and FPatchMaxMinVER22 are separate classes, each with its
	 * own factory. Picking the wrong one here gives an object that the matching wrapper will not
	 * accept at compile time.
	 */
	public FPatchMaxMinVER createFPatchMaxMinVER(){return new FPatchMaxMinVER();}
	public FTransChannel createFTransChannel(){return new FTransChannel();}
	public FATestDB2 createFATestDB2(){return new FATestDB2();}
	public FTransGetZipResultset createFTransGetZipResultset(){return new FTransGetZipResultset();}
	public FPatchMaxMinVER22Response createFPatchMaxMinVER22Response(){return new FPatchMaxMinVER22Response();}
	/**
	 * FTransDeleteGetTask is the request type; its response type FTransDeleteGetTaskResponse is
	 * the one with a scoped byte[] return child.
	 */
	public FTransDeleteGetTask createFTransDeleteGetTask(){return new FTransDeleteGetTask();}
	public FTransUploadPatchInfo createFTransUploadPatchInfo(){return new FTransUploadPatchInfo();}
	public FExcelFinanceData2Response createFExcelFinanceData2Response(){return new FExcelFinanceData2Response();}
	public FHomeFileCheckResponse createFHomeFileCheckResponse(){return new FHomeFileCheckResponse();}
	public FTransUploadTaskResponse createFTransUploadTaskResponse(){return new FTransUploadTaskResponse();}
	public FTransGetSiteNum createFTransGetSiteNum(){return new FTransGetSiteNum();}
	public FGetManyRECKEY2Response createFGetManyRECKEY2Response(){return new FGetManyRECKEY2Response();}
	public FAVersionResponse createFAVersionResponse(){return new FAVersionResponse();}
	public FGetHomeInformation2 createFGetHomeInformation2(){return new FGetHomeInformation2();}
	public FGetAPVER2Response createFGetAPVER2Response(){return new FGetAPVER2Response();}
	public FHomeFileSettingResponse createFHomeFileSettingResponse(){return new FHomeFileSettingResponse();}
	public FGetManyRECKEYResponse createFGetManyRECKEYResponse(){return new FGetManyRECKEYResponse();}
	public FTransMessageResponse createFTransMessageResponse(){return new FTransMessageResponse();}
	public FExcelRstZipNormalResponse createFExcelRstZipNormalResponse(){return new FExcelRstZipNormalResponse();}
	public FTransSiteCheck createFTransSiteCheck(){return new FTransSiteCheck();}
	/**
	 * An FTransUploadTask built here can carry a bData payload. That child is wrapped by
	 * createFTransUploadTaskBData and set on the object, not passed to this method.
	 */
	public FTransUploadTask createFTransUploadTask(){return new FTransUploadTask();}
	public FTransDeleteGetTask2 createFTransDeleteGetTask2(){return new FTransDeleteGetTask2();}
	public FTransDeleteGetTask3 createFTransDeleteGetTask3(){return new FTransDeleteGetTask3();}
	public FHomeFileSetting2 createFHomeFileSetting2(){return new FHomeFileSetting2();}
	public FTransDeleteGetTaskResponse createFTransDeleteGetTaskResponse(){return new FTransDeleteGetTaskResponse();}
	/**
	 * FTransUploadGroup, FTransUploadGroup2 and FTransUploadGroup3 each own a scoped bData child
	 * declared further down. Each needs the bData wrapper named after its own class.
	 */
	public FTransUploadGroup createFTransUploadGroup(){return new FTransUploadGroup();}
	public FAVersion createFAVersion(){return new FAVersion();}
	public FTransGetZipResultsetResponse createFTransGetZipResultsetResponse(){return new FTransGetZipResultsetResponse();}
	public FPatchMaxMinVERResponse createFPatchMaxMinVERResponse(){return new FPatchMaxMinVERResponse();}
	public FDEVTest createFDEVTest(){return new FDEVTest();}
	/**
	 * FTransDeleteGetTaskB has its own class even though it differs from FTransDeleteGetTask by
	 * one letter. Its response likewise has a separate return declaration.
	 */
	public FTransDeleteGetTaskB createFTransDeleteGetTaskB(){return new FTransDeleteGetTaskB();}
	public FTransUploadPatchInfo2 createFTransUploadPatchInfo2(){return new FTransUploadPatchInfo2();}
	public FTransCheckResponse createFTransCheckResponse(){return new FTransCheckResponse();}
	public FTransUploadGroup3Response createFTransUploadGroup3Response(){return new FTransUploadGroup3Response();}
	public FHomeFileSetting2Response createFHomeFileSetting2Response(){return new FHomeFileSetting2Response();}
	public FTransDeleteGetTask22Response createFTransDeleteGetTask22Response(){return new FTransDeleteGetTask22Response();}
	public FTransDeleteGetTask32Response createFTransDeleteGetTask32Response(){return new FTransDeleteGetTask32Response();}
	/**
	 * FPatchMaxMinVER22 and FPatchMaxMinVER22Response are built by separate factories. The request
	 * and response of an operation never share a class in this registry.
	 */
	public FPatchMaxMinVER22 createFPatchMaxMinVER22(){return new FPatchMaxMinVER22();}
	public FGetAPVERResponse createFGetAPVERResponse(){return new FGetAPVERResponse();}
	public FGetManyRECKEY2 createFGetManyRECKEY2(){return new FGetManyRECKEY2();}
	public FGetAPVER2 createFGetAPVER2(){return new FGetAPVER2();}
	public FExcelFinanceData22Response createFExcelFinanceData22Response(){return new FExcelFinanceData22Response();}
	public FTransGetZipResultset2 createFTransGetZipResultset2(){return new FTransGetZipResultset2();}
	public FTransUploadTask3Response createFTransUploadTask3Response(){return new FTransUploadTask3Response();}
	public FTransMessage createFTransMessage(){return new FTransMessage();}
	public FHomeFileCheck createFHomeFileCheck(){return new FHomeFileCheck();}
	public FHomeFileCheck2 createFHomeFileCheck2(){return new FHomeFileCheck2();}
	public FExcelFinanceData2 createFExcelFinanceData2(){return new FExcelFinanceData2();}
	public FTransDeleteGetTask22 createFTransDeleteGetTask22(){return new FTransDeleteGetTask22();}
	public FExcelRstZipNormal2 createFExcelRstZipNormal2(){return new FExcelRstZipNormal2();}
	public FTransGetZipResultset2Response createFTransGetZipResultset2Response(){return new FTransGetZipResultset2Response();}
	public FGetManyRECKEYZIP createFGetManyRECKEYZIP(){return new FGetManyRECKEYZIP();}
	public FTransDeleteGetFileTask2 createFTransDeleteGetFileTask2(){return new FTransDeleteGetFileTask2();}
	/**
	 * FTransSendTask and FTransSendGroup both carry scoped bData payloads, the same as the upload
	 * classes.
	 */
	public FTransSendTask createFTransSendTask(){return new FTransSendTask();}
	public FPatchMaxMinVER2 createFPatchMaxMinVER2(){return new FPatchMaxMinVER2();}
	public FTransSiteCheck3 createFTransSiteCheck3(){return new FTransSiteCheck3();}
	public FGetWSTYPEResponse createFGetWSTYPEResponse(){return new FGetWSTYPEResponse();}
	public FTransSiteCheck2 createFTransSiteCheck2(){return new FTransSiteCheck2();}
	public FATestDBResponse createFATestDBResponse(){return new FATestDBResponse();}
	public FTransSendTaskResponse createFTransSendTaskResponse(){return new FTransSendTaskResponse();}
	public FPatchMaxMinVER2Response createFPatchMaxMinVER2Response(){return new FPatchMaxMinVER2Response();}
	public FTransUploadTask2Response createFTransUploadTask2Response(){return new FTransUploadTask2Response();}
	public FTransChannelResponse createFTransChannelResponse(){return new FTransChannelResponse();}
	public FTransDeleteGetTask32 createFTransDeleteGetTask32(){return new FTransDeleteGetTask32();}
	/**
	 * The name Exception resolves by Java's scoping rules. A type of that name declared in
	 * com.bririren.trans takes precedence over the implicitly imported java.lang.Exception;
	 * otherwise java.lang.Exception is used. The same resolution applies to the element wrapper of
	 * the same name.
	 */
	public Exception createException(){return new Exception();}
	public FGetWSTYPE createFGetWSTYPE(){return new FGetWSTYPE();}
	public FTransGetZipRecordsetResponse createFTransGetZipRecordsetResponse(){return new FTransGetZipRecordsetResponse();}
	public FTransGetSiteNum2 createFTransGetSiteNum2(){return new FTransGetSiteNum2();}
	public FTransGetZipRecordset createFTransGetZipRecordset(){return new FTransGetZipRecordset();}
	public FTransSendGroup createFTransSendGroup(){return new FTransSendGroup();}
	public FTransUploadGroup2 createFTransUploadGroup2(){return new FTransUploadGroup2();}
	public FGetHomeInformationResponse createFGetHomeInformationResponse(){return new FGetHomeInformationResponse();}
	public FGetHomeInformation2Response createFGetHomeInformation2Response(){return new FGetHomeInformation2Response();}
	/**
	 * FTransUploadGroup3 is the class whose bData wrapper names the shared bData constant, and the
	 * other bData wrappers reuse that constant.
	 */
	public FTransUploadGroup3 createFTransUploadGroup3(){return new FTransUploadGroup3();}
	public FGetHomeInformation createFGetHomeInformation(){return new FGetHomeInformation();}
	public FTransCheck createFTransCheck(){return new FTransCheck();}
	public FTransDeleteGetTask3Response createFTransDeleteGetTask3Response(){return new FTransDeleteGetTask3Response();}
	public FExcelRstZipNormal createFExcelRstZipNormal(){return new FExcelRstZipNormal();}
	public FTransDeleteGetTask2Response createFTransDeleteGetTask2Response(){return new FTransDeleteGetTask2Response();}
	public FTransSiteCheck2Response createFTransSiteCheck2Response(){return new FTransSiteCheck2Response();}
	public FGetASPFLG createFGetASPFLG(){return new FGetASPFLG();}
	public FTransDeleteGetFileTask createFTransDeleteGetFileTask(){return new FTransDeleteGetFileTask();}
	public FTransUploadGroupResponse createFTransUploadGroupResponse(){return new FTransUploadGroupResponse();}
	public FTransGetSiteNum2Response createFTransGetSiteNum2Response(){return new FTransGetSiteNum2Response();}
	public FExcelFinanceData22 createFExcelFinanceData22(){return new FExcelFinanceData22();}
	public FTransGetZipRecordset2 createFTransGetZipRecordset2(){return new FTransGetZipRecordset2();}
	public FHomeFileCheck2Response createFHomeFileCheck2Response(){return new FHomeFileCheck2Response();}
	public FTransSiteCheckResponse createFTransSiteCheckResponse(){return new FTransSiteCheckResponse();}
	public FTransGetZipRecordset2Response createFTransGetZipRecordset2Response(){return new FTransGetZipRecordset2Response();}
	public FTransUploadGroup2Response createFTransUploadGroup2Response(){return new FTransUploadGroup2Response();}
	public FTransSiteCheck3Response createFTransSiteCheck3Response(){return new FTransSiteCheck3Response();}
	public FTransUploadPatchInfoResponse createFTransUploadPatchInfoResponse(){return new FTransUploadPatchInfoResponse();}
	public FTransUploadPatchInfo2Response createFTransUploadPatchInfo2Response(){return new FTransUploadPatchInfo2Response();}
	public TransMsg createTransMsg(){return new TransMsg();}
	/**
	 * Wraps the value as the global element fTrans_DeleteGet_TaskResponse. The JAXBElement gets
	 * the matching QName, the declared type FTransDeleteGetTaskResponse.class and a null scope,
	 * and the null scope is what marks the element as global rather than nested. The value is
	 * stored as passed, with no check.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_TaskResponse")public JAXBElement<FTransDeleteGetTaskResponse> createFTransDeleteGetTaskResponse(FTransDeleteGetTaskResponse value){return new JAXBElement<FTransDeleteGetTaskResponse>(_FTransDeleteGetTaskResponse_QNAME, FTransDeleteGetTaskResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group")public JAXBElement<FTransUploadGroup> createFTransUploadGroup(FTransUploadGroup value){return new JAXBElement<FTransUploadGroup>(_FTransUploadGroup_QNAME, FTransUploadGroup.class, null, value);	}
	/**
	 * The QName and declaredType are both given explicitly. A marshaller writes an
	 * fTrans_GetZipResultsetResponse element and uses FTransGetZipResultsetResponse as the schema
	 * for its content.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipResultsetResponse")public JAXBElement<FTransGetZipResultsetResponse> createFTransGetZipResultsetResponse(FTransGetZipResultsetResponse value){return new JAXBElement<FTransGetZipResultsetResponse>(_FTransGetZipResultsetResponse_QNAME, FTransGetZipResultsetResponse.class, null, value);	}
	/**
	 * When an fAVersion root is unmarshalled through a context that knows this registry, the
	 * result is a JAXBElement whose getValue() returns the FAVersion. Callers must unwrap it
	 * before reading fields.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fAVersion")public JAXBElement<FAVersion> createFAVersion(FAVersion value){return new JAXBElement<FAVersion>(_FAVersion_QNAME, FAVersion.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VERResponse")public JAXBElement<FPatchMaxMinVERResponse> createFPatchMaxMinVERResponse(FPatchMaxMinVERResponse value){return new JAXBElement<FPatchMaxMinVERResponse>(_FPatchMaxMinVERResponse_QNAME, FPatchMaxMinVERResponse.class, null, value);	}
	/**
	 * fDEVTest is wrapped in the same way as every global element: the constant, the class literal
	 * and a null scope. A new element added to the service needs all three plus a matching
	 * annotation.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fDEVTest")public JAXBElement<FDEVTest> createFDEVTest(FDEVTest value){return new JAXBElement<FDEVTest>(_FDEVTest_QNAME, FDEVTest.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_TaskB")public JAXBElement<FTransDeleteGetTaskB> createFTransDeleteGetTaskB(FTransDeleteGetTaskB value){return new JAXBElement<FTransDeleteGetTaskB>(_FTransDeleteGetTaskB_QNAME, FTransDeleteGetTaskB.class, null, value);	}
	/**
	 * The annotation name fTrans_Upload_Patch_Info2 and the constant used here both refer to the 2
	 * variant. Swapping in the constant of fTrans_Upload_Patch_Info would write the wrong element
	 * name.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_Info2")public JAXBElement<FTransUploadPatchInfo2> createFTransUploadPatchInfo2(FTransUploadPatchInfo2 value){return new JAXBElement<FTransUploadPatchInfo2>(_FTransUploadPatchInfo2_QNAME, FTransUploadPatchInfo2.class, null, value);	}
	/**
	 * An fTrans_CheckResponse root read back through this registry arrives as a
	 * JAXBElement<FTransCheckResponse>. getName() returns the same QName that this method puts in.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_CheckResponse")public JAXBElement<FTransCheckResponse> createFTransCheckResponse(FTransCheckResponse value){return new JAXBElement<FTransCheckResponse>(_FTransCheckResponse_QNAME, FTransCheckResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group3Response")public JAXBElement<FTransUploadGroup3Response> createFTransUploadGroup3Response(FTransUploadGroup3Response value){return new JAXBElement<FTransUploadGroup3Response>(_FTransUploadGroup3Response_QNAME, FTransUploadGroup3Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Setting2Response")public JAXBElement<FHomeFileSetting2Response> createFHomeFileSetting2Response(FHomeFileSetting2Response value){return new JAXBElement<FHomeFileSetting2Response>(_FHomeFileSetting2Response_QNAME, FHomeFileSetting2Response.class, null, value);	}
	/**
	 * This global wrapper covers the whole response element. Its nested return payload has its own
	 * scoped declaration, and the two are used at different depths of the same document.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task22Response")public JAXBElement<FTransDeleteGetTask22Response> createFTransDeleteGetTask22Response(FTransDeleteGetTask22Response value){return new JAXBElement<FTransDeleteGetTask22Response>(_FTransDeleteGetTask22Response_QNAME, FTransDeleteGetTask22Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task32Response")public JAXBElement<FTransDeleteGetTask32Response> createFTransDeleteGetTask32Response(FTransDeleteGetTask32Response value){return new JAXBElement<FTransDeleteGetTask32Response>(_FTransDeleteGetTask32Response_QNAME, FTransDeleteGetTask32Response.class, null, value);	}
	/**
	 * The 22 variant pairs the fPatch_Max_Min_VER22 constant with FPatchMaxMinVER22.class. A
	 * wrapper that mixed the constant of one variant with the class of another would write one
	 * element name over another element's content.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER22")public JAXBElement<FPatchMaxMinVER22> createFPatchMaxMinVER22(FPatchMaxMinVER22 value){return new JAXBElement<FPatchMaxMinVER22>(_FPatchMaxMinVER22_QNAME, FPatchMaxMinVER22.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fAVersionResponse")public JAXBElement<FAVersionResponse> createFAVersionResponse(FAVersionResponse value){return new JAXBElement<FAVersionResponse>(_FAVersionResponse_QNAME, FAVersionResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Home_Information2")public JAXBElement<FGetHomeInformation2> createFGetHomeInformation2(FGetHomeInformation2 value){return new JAXBElement<FGetHomeInformation2>(_FGetHomeInformation2_QNAME, FGetHomeInformation2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_AP_VER2Response")public JAXBElement<FGetAPVER2Response> createFGetAPVER2Response(FGetAPVER2Response value){return new JAXBElement<FGetAPVER2Response>(_FGetAPVER2Response_QNAME, FGetAPVER2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_SettingResponse")public JAXBElement<FHomeFileSettingResponse> createFHomeFileSettingResponse(FHomeFileSettingResponse value){return new JAXBElement<FHomeFileSettingResponse>(_FHomeFileSettingResponse_QNAME, FHomeFileSettingResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEYResponse")public JAXBElement<FGetManyRECKEYResponse> createFGetManyRECKEYResponse(FGetManyRECKEYResponse value){return new JAXBElement<FGetManyRECKEYResponse>(_FGetManyRECKEYResponse_QNAME, FGetManyRECKEYResponse.class, null, value);	}
	/**
	 * The generic type argument, the class literal and the parameter type all name
	 * FTransSiteCheck. Keeping all three in step is what lets the compiler reject a wrong value
	 * type.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check")public JAXBElement<FTransSiteCheck> createFTransSiteCheck(FTransSiteCheck value){return new JAXBElement<FTransSiteCheck>(_FTransSiteCheck_QNAME, FTransSiteCheck.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_RstZip_NormalResponse")public JAXBElement<FExcelRstZipNormalResponse> createFExcelRstZipNormalResponse(FExcelRstZipNormalResponse value){return new JAXBElement<FExcelRstZipNormalResponse>(_FExcelRstZipNormalResponse_QNAME, FExcelRstZipNormalResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_MessageResponse")public JAXBElement<FTransMessageResponse> createFTransMessageResponse(FTransMessageResponse value){return new JAXBElement<FTransMessageResponse>(_FTransMessageResponse_QNAME, FTransMessageResponse.class, null, value);	}
	/**
	 * Wraps the whole fTrans_Upload_Task request. Its bData payload must already be set on the
	 * value, as a JAXBElement built by createFTransUploadTaskBData, before marshalling.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task")public JAXBElement<FTransUploadTask> createFTransUploadTask(FTransUploadTask value){return new JAXBElement<FTransUploadTask>(_FTransUploadTask_QNAME, FTransUploadTask.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task3")public JAXBElement<FTransDeleteGetTask3> createFTransDeleteGetTask3(FTransDeleteGetTask3 value){return new JAXBElement<FTransDeleteGetTask3>(_FTransDeleteGetTask3_QNAME, FTransDeleteGetTask3.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task2")public JAXBElement<FTransDeleteGetTask2> createFTransDeleteGetTask2(FTransDeleteGetTask2 value){return new JAXBElement<FTransDeleteGetTask2>(_FTransDeleteGetTask2_QNAME, FTransDeleteGetTask2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Setting2")public JAXBElement<FHomeFileSetting2> createFHomeFileSetting2(FHomeFileSetting2 value){return new JAXBElement<FHomeFileSetting2>(_FHomeFileSetting2_QNAME, FHomeFileSetting2.class, null, value);	}
	/**
	 * fHomeFile_Setting and fHomeFile_Setting2 are wrapped by separate methods, each with its own
	 * constant, so the trailing 2 decides which element is written.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Setting")public JAXBElement<FHomeFileSetting> createFHomeFileSetting(FHomeFileSetting value){return new JAXBElement<FHomeFileSetting>(_FHomeFileSetting_QNAME, FHomeFileSetting.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fATestDB")public JAXBElement<FATestDB> createFATestDB(FATestDB value){return new JAXBElement<FATestDB>(_FATestDB_QNAME, FATestDB.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_AP_VER")public JAXBElement<FGetAPVER> createFGetAPVER(FGetAPVER value){return new JAXBElement<FGetAPVER>(_FGetAPVER_QNAME, FGetAPVER.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_TaskBResponse")public JAXBElement<FTransDeleteGetTaskBResponse> createFTransDeleteGetTaskBResponse(FTransDeleteGetTaskBResponse value){return new JAXBElement<FTransDeleteGetTaskBResponse>(_FTransDeleteGetTaskBResponse_QNAME, FTransDeleteGetTaskBResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER")public JAXBElement<FPatchMaxMinVER> createFPatchMaxMinVER(FPatchMaxMinVER value){return new JAXBElement<FPatchMaxMinVER>(_FPatchMaxMinVER_QNAME, FPatchMaxMinVER.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fATestDB2")public JAXBElement<FATestDB2> createFATestDB2(FATestDB2 value){return new JAXBElement<FATestDB2>(_FATestDB2_QNAME, FATestDB2.class, null, value);	}
	/**
	 * This is the request element of the GetZipResultset family. The zipped payload travels in the
	 * response's return child, not in this element.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipResultset")public JAXBElement<FTransGetZipResultset> createFTransGetZipResultset(FTransGetZipResultset value){return new JAXBElement<FTransGetZipResultset>(_FTransGetZipResultset_QNAME, FTransGetZipResultset.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Channel")public JAXBElement<FTransChannel> createFTransChannel(FTransChannel value){return new JAXBElement<FTransChannel>(_FTransChannel_QNAME, FTransChannel.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_Info")public JAXBElement<FTransUploadPatchInfo> createFTransUploadPatchInfo(FTransUploadPatchInfo value){return new JAXBElement<FTransUploadPatchInfo>(_FTransUploadPatchInfo_QNAME, FTransUploadPatchInfo.class, null, value);	}
	/**
	 * This wraps the request fTrans_DeleteGet_Task. Only its response,
	 * fTrans_DeleteGet_TaskResponse, has a scoped return child in this class.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task")public JAXBElement<FTransDeleteGetTask> createFTransDeleteGetTask(FTransDeleteGetTask value){return new JAXBElement<FTransDeleteGetTask>(_FTransDeleteGetTask_QNAME, FTransDeleteGetTask.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER22Response")public JAXBElement<FPatchMaxMinVER22Response> createFPatchMaxMinVER22Response(FPatchMaxMinVER22Response value){return new JAXBElement<FPatchMaxMinVER22Response>(_FPatchMaxMinVER22Response_QNAME, FPatchMaxMinVER22Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_CheckResponse")public JAXBElement<FHomeFileCheckResponse> createFHomeFileCheckResponse(FHomeFileCheckResponse value){return new JAXBElement<FHomeFileCheckResponse>(_FHomeFileCheckResponse_QNAME, FHomeFileCheckResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_Finance_Data2Response")public JAXBElement<FExcelFinanceData2Response> createFExcelFinanceData2Response(FExcelFinanceData2Response value){return new JAXBElement<FExcelFinanceData2Response>(_FExcelFinanceData2Response_QNAME, FExcelFinanceData2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_TaskResponse")public JAXBElement<FTransUploadTaskResponse> createFTransUploadTaskResponse(FTransUploadTaskResponse value){return new JAXBElement<FTransUploadTaskResponse>(_FTransUploadTaskResponse_QNAME, FTransUploadTaskResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetSiteNum")public JAXBElement<FTransGetSiteNum> createFTransGetSiteNum(FTransGetSiteNum value){return new JAXBElement<FTransGetSiteNum>(_FTransGetSiteNum_QNAME, FTransGetSiteNum.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY2Response")public JAXBElement<FGetManyRECKEY2Response> createFGetManyRECKEY2Response(FGetManyRECKEY2Response value){return new JAXBElement<FGetManyRECKEY2Response>(_FGetManyRECKEY2Response_QNAME, FGetManyRECKEY2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_ASP_FLGResponse")public JAXBElement<FGetASPFLGResponse> createFGetASPFLGResponse(FGetASPFLGResponse value){return new JAXBElement<FGetASPFLGResponse>(_FGetASPFLGResponse_QNAME, FGetASPFLGResponse.class, null, value);	}
	/**
	 * This global response wrapper and the scoped return wrapper of
	 * FTransDeleteGetFileTask2Response work together. This one names the outer element and the
	 * other one names the byte[] inside it.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_FileTask2Response")public JAXBElement<FTransDeleteGetFileTask2Response> createFTransDeleteGetFileTask2Response(FTransDeleteGetFileTask2Response value){return new JAXBElement<FTransDeleteGetFileTask2Response>(_FTransDeleteGetFileTask2Response_QNAME, FTransDeleteGetFileTask2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fATestDB2Response")public JAXBElement<FATestDB2Response> createFATestDB2Response(FATestDB2Response value){return new JAXBElement<FATestDB2Response>(_FATestDB2Response_QNAME, FATestDB2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_FileTaskResponse")public JAXBElement<FTransDeleteGetFileTaskResponse> createFTransDeleteGetFileTaskResponse(FTransDeleteGetFileTaskResponse value){return new JAXBElement<FTransDeleteGetFileTaskResponse>(_FTransDeleteGetFileTaskResponse_QNAME, FTransDeleteGetFileTaskResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Channel2Response")public JAXBElement<FTransChannel2Response> createFTransChannel2Response(FTransChannel2Response value){return new JAXBElement<FTransChannel2Response>(_FTransChannel2Response_QNAME, FTransChannel2Response.class, null, value);	}
	/**
	 * The wrapped FGetManyRECKEYZIPResponse can carry a return payload declared further down, so
	 * reading this element yields the object first and its bytes through that child.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY_ZIPResponse")public JAXBElement<FGetManyRECKEYZIPResponse> createFGetManyRECKEYZIPResponse(FGetManyRECKEYZIPResponse value){return new JAXBElement<FGetManyRECKEYZIPResponse>(_FGetManyRECKEYZIPResponse_QNAME, FGetManyRECKEYZIPResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Message2")public JAXBElement<FTransMessage2> createFTransMessage2(FTransMessage2 value){return new JAXBElement<FTransMessage2>(_FTransMessage2_QNAME, FTransMessage2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_RstZip_Normal2Response")public JAXBElement<FExcelRstZipNormal2Response> createFExcelRstZipNormal2Response(FExcelRstZipNormal2Response value){return new JAXBElement<FExcelRstZipNormal2Response>(_FExcelRstZipNormal2Response_QNAME, FExcelRstZipNormal2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task2")public JAXBElement<FTransUploadTask2> createFTransUploadTask2(FTransUploadTask2 value){return new JAXBElement<FTransUploadTask2>(_FTransUploadTask2_QNAME, FTransUploadTask2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task3")public JAXBElement<FTransUploadTask3> createFTransUploadTask3(FTransUploadTask3 value){return new JAXBElement<FTransUploadTask3>(_FTransUploadTask3_QNAME, FTransUploadTask3.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fDEVTestResponse")public JAXBElement<FDEVTestResponse> createFDEVTestResponse(FDEVTestResponse value){return new JAXBElement<FDEVTestResponse>(_FDEVTestResponse_QNAME, FDEVTestResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Send_GroupResponse")public JAXBElement<FTransSendGroupResponse> createFTransSendGroupResponse(FTransSendGroupResponse value){return new JAXBElement<FTransSendGroupResponse>(_FTransSendGroupResponse_QNAME, FTransSendGroupResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Channel2")public JAXBElement<FTransChannel2> createFTransChannel2(FTransChannel2 value){return new JAXBElement<FTransChannel2>(_FTransChannel2_QNAME, FTransChannel2.class, null, value);	}
	/**
	 * The request fGet_Many_REC_KEY is wrapped like the others, with a null scope because it is a
	 * root element, not a child.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY")public JAXBElement<FGetManyRECKEY> createFGetManyRECKEY(FGetManyRECKEY value){return new JAXBElement<FGetManyRECKEY>(_FGetManyRECKEY_QNAME, FGetManyRECKEY.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetSiteNumResponse")public JAXBElement<FTransGetSiteNumResponse> createFTransGetSiteNumResponse(FTransGetSiteNumResponse value){return new JAXBElement<FTransGetSiteNumResponse>(_FTransGetSiteNumResponse_QNAME, FTransGetSiteNumResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Message2Response")public JAXBElement<FTransMessage2Response> createFTransMessage2Response(FTransMessage2Response value){return new JAXBElement<FTransMessage2Response>(_FTransMessage2Response_QNAME, FTransMessage2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Check2Response")public JAXBElement<FHomeFileCheck2Response> createFHomeFileCheck2Response(FHomeFileCheck2Response value){return new JAXBElement<FHomeFileCheck2Response>(_FHomeFileCheck2Response_QNAME, FHomeFileCheck2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_CheckResponse")public JAXBElement<FTransSiteCheckResponse> createFTransSiteCheckResponse(FTransSiteCheckResponse value){return new JAXBElement<FTransSiteCheckResponse>(_FTransSiteCheckResponse_QNAME, FTransSiteCheckResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipRecordset2Response")public JAXBElement<FTransGetZipRecordset2Response> createFTransGetZipRecordset2Response(FTransGetZipRecordset2Response value){return new JAXBElement<FTransGetZipRecordset2Response>(_FTransGetZipRecordset2Response_QNAME, FTransGetZipRecordset2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check3Response")public JAXBElement<FTransSiteCheck3Response> createFTransSiteCheck3Response(FTransSiteCheck3Response value){return new JAXBElement<FTransSiteCheck3Response>(_FTransSiteCheck3Response_QNAME, FTransSiteCheck3Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group2Response")public JAXBElement<FTransUploadGroup2Response> createFTransUploadGroup2Response(FTransUploadGroup2Response value){return new JAXBElement<FTransUploadGroup2Response>(_FTransUploadGroup2Response_QNAME, FTransUploadGroup2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_Info2Response")public JAXBElement<FTransUploadPatchInfo2Response> createFTransUploadPatchInfo2Response(FTransUploadPatchInfo2Response value){return new JAXBElement<FTransUploadPatchInfo2Response>(_FTransUploadPatchInfo2Response_QNAME, FTransUploadPatchInfo2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_InfoResponse")public JAXBElement<FTransUploadPatchInfoResponse> createFTransUploadPatchInfoResponse(FTransUploadPatchInfoResponse value){return new JAXBElement<FTransUploadPatchInfoResponse>(_FTransUploadPatchInfoResponse_QNAME, FTransUploadPatchInfoResponse.class, null, value);	}
	/**
	 * Wraps a value as the Exception element of the operation namespace, with declaredType
	 * Exception.class resolved as for the no-argument createException.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "Exception")public JAXBElement<Exception> createException(Exception value){return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipRecordsetResponse")public JAXBElement<FTransGetZipRecordsetResponse> createFTransGetZipRecordsetResponse(FTransGetZipRecordsetResponse value){return new JAXBElement<FTransGetZipRecordsetResponse>(_FTransGetZipRecordsetResponse_QNAME, FTransGetZipRecordsetResponse.class, null, value);	}
	/**
	 * fGet_WSTYPE has no scoped children, so this wrapper and the no-argument factory are all this
	 * registry provides for it.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_WSTYPE")public JAXBElement<FGetWSTYPE> createFGetWSTYPE(FGetWSTYPE value){return new JAXBElement<FGetWSTYPE>(_FGetWSTYPE_QNAME, FGetWSTYPE.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetSiteNum2")public JAXBElement<FTransGetSiteNum2> createFTransGetSiteNum2(FTransGetSiteNum2 value){return new JAXBElement<FTransGetSiteNum2>(_FTransGetSiteNum2_QNAME, FTransGetSiteNum2.class, null, value);	}
	/**
	 * The request fTrans_GetZipRecordset is wrapped here, and the return payload of its response
	 * is declared further down.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipRecordset")public JAXBElement<FTransGetZipRecordset> createFTransGetZipRecordset(FTransGetZipRecordset value){return new JAXBElement<FTransGetZipRecordset>(_FTransGetZipRecordset_QNAME, FTransGetZipRecordset.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Send_Group")public JAXBElement<FTransSendGroup> createFTransSendGroup(FTransSendGroup value){return new JAXBElement<FTransSendGroup>(_FTransSendGroup_QNAME, FTransSendGroup.class, null, value);	}
	/**
	 * Wraps the fTrans_Upload_Group3 request. The FTransUploadGroup3 value may hold a bData
	 * element built by createFTransUploadGroup3BData.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group3")public JAXBElement<FTransUploadGroup3> createFTransUploadGroup3(FTransUploadGroup3 value){return new JAXBElement<FTransUploadGroup3>(_FTransUploadGroup3_QNAME, FTransUploadGroup3.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group2")public JAXBElement<FTransUploadGroup2> createFTransUploadGroup2(FTransUploadGroup2 value){return new JAXBElement<FTransUploadGroup2>(_FTransUploadGroup2_QNAME, FTransUploadGroup2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Home_InformationResponse")public JAXBElement<FGetHomeInformationResponse> createFGetHomeInformationResponse(FGetHomeInformationResponse value){return new JAXBElement<FGetHomeInformationResponse>(_FGetHomeInformationResponse_QNAME, FGetHomeInformationResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Home_Information2Response")public JAXBElement<FGetHomeInformation2Response> createFGetHomeInformation2Response(FGetHomeInformation2Response value){return new JAXBElement<FGetHomeInformation2Response>(_FGetHomeInformation2Response_QNAME, FGetHomeInformation2Response.class, null, value);	}
	/**
	 * fTrans_Check has a response wrapper but no scoped children, so its content comes only from
	 * the fields of FTransCheck.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Check")public JAXBElement<FTransCheck> createFTransCheck(FTransCheck value){return new JAXBElement<FTransCheck>(_FTransCheck_QNAME, FTransCheck.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Home_Information")public JAXBElement<FGetHomeInformation> createFGetHomeInformation(FGetHomeInformation value){return new JAXBElement<FGetHomeInformation>(_FGetHomeInformation_QNAME, FGetHomeInformation.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_RstZip_Normal")public JAXBElement<FExcelRstZipNormal> createFExcelRstZipNormal(FExcelRstZipNormal value){return new JAXBElement<FExcelRstZipNormal>(_FExcelRstZipNormal_QNAME, FExcelRstZipNormal.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task3Response")public JAXBElement<FTransDeleteGetTask3Response> createFTransDeleteGetTask3Response(FTransDeleteGetTask3Response value){return new JAXBElement<FTransDeleteGetTask3Response>(_FTransDeleteGetTask3Response_QNAME, FTransDeleteGetTask3Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check2Response")public JAXBElement<FTransSiteCheck2Response> createFTransSiteCheck2Response(FTransSiteCheck2Response value){return new JAXBElement<FTransSiteCheck2Response>(_FTransSiteCheck2Response_QNAME, FTransSiteCheck2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task2Response")public JAXBElement<FTransDeleteGetTask2Response> createFTransDeleteGetTask2Response(FTransDeleteGetTask2Response value){return new JAXBElement<FTransDeleteGetTask2Response>(_FTransDeleteGetTask2Response_QNAME, FTransDeleteGetTask2Response.class, null, value);	}
	/**
	 * fGet_ASP_FLG is paired with fGet_ASP_FLGResponse, whose wrapper appears earlier. Placement
	 * in the class does not matter, because JAXB finds both through their annotations.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_ASP_FLG")public JAXBElement<FGetASPFLG> createFGetASPFLG(FGetASPFLG value){return new JAXBElement<FGetASPFLG>(_FGetASPFLG_QNAME, FGetASPFLG.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetSiteNum2Response")public JAXBElement<FTransGetSiteNum2Response> createFTransGetSiteNum2Response(FTransGetSiteNum2Response value){return new JAXBElement<FTransGetSiteNum2Response>(_FTransGetSiteNum2Response_QNAME, FTransGetSiteNum2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_GroupResponse")public JAXBElement<FTransUploadGroupResponse> createFTransUploadGroupResponse(FTransUploadGroupResponse value){return new JAXBElement<FTransUploadGroupResponse>(_FTransUploadGroupResponse_QNAME, FTransUploadGroupResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_FileTask")public JAXBElement<FTransDeleteGetFileTask> createFTransDeleteGetFileTask(FTransDeleteGetFileTask value){return new JAXBElement<FTransDeleteGetFileTask>(_FTransDeleteGetFileTask_QNAME, FTransDeleteGetFileTask.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_Finance_Data22")public JAXBElement<FExcelFinanceData22> createFExcelFinanceData22(FExcelFinanceData22 value){return new JAXBElement<FExcelFinanceData22>(_FExcelFinanceData22_QNAME, FExcelFinanceData22.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipRecordset2")public JAXBElement<FTransGetZipRecordset2> createFTransGetZipRecordset2(FTransGetZipRecordset2 value){return new JAXBElement<FTransGetZipRecordset2>(_FTransGetZipRecordset2_QNAME, FTransGetZipRecordset2.class, null, value);	}
	/**
	 * This wraps the whole fTrans_Send_Task request. Its bData child is declared separately with
	 * scope FTransSendTask.class.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Send_Task")public JAXBElement<FTransSendTask> createFTransSendTask(FTransSendTask value){return new JAXBElement<FTransSendTask>(_FTransSendTask_QNAME, FTransSendTask.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY_ZIP")public JAXBElement<FGetManyRECKEYZIP> createFGetManyRECKEYZIP(FGetManyRECKEYZIP value){return new JAXBElement<FGetManyRECKEYZIP>(_FGetManyRECKEYZIP_QNAME, FGetManyRECKEYZIP.class, null, value);	}
	/**
	 * This wraps the fTrans_DeleteGet_FileTask2 request. Its response pairs a global wrapper with
	 * a scoped return wrapper.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_FileTask2")public JAXBElement<FTransDeleteGetFileTask2> createFTransDeleteGetFileTask2(FTransDeleteGetFileTask2 value){return new JAXBElement<FTransDeleteGetFileTask2>(_FTransDeleteGetFileTask2_QNAME, FTransDeleteGetFileTask2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER2")public JAXBElement<FPatchMaxMinVER2> createFPatchMaxMinVER2(FPatchMaxMinVER2 value){return new JAXBElement<FPatchMaxMinVER2>(_FPatchMaxMinVER2_QNAME, FPatchMaxMinVER2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check3")public JAXBElement<FTransSiteCheck3> createFTransSiteCheck3(FTransSiteCheck3 value){return new JAXBElement<FTransSiteCheck3>(_FTransSiteCheck3_QNAME, FTransSiteCheck3.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check2")public JAXBElement<FTransSiteCheck2> createFTransSiteCheck2(FTransSiteCheck2 value){return new JAXBElement<FTransSiteCheck2>(_FTransSiteCheck2_QNAME, FTransSiteCheck2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_WSTYPEResponse")public JAXBElement<FGetWSTYPEResponse> createFGetWSTYPEResponse(FGetWSTYPEResponse value){return new JAXBElement<FGetWSTYPEResponse>(_FGetWSTYPEResponse_QNAME, FGetWSTYPEResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fATestDBResponse")public JAXBElement<FATestDBResponse> createFATestDBResponse(FATestDBResponse value){return new JAXBElement<FATestDBResponse>(_FATestDBResponse_QNAME, FATestDBResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Send_TaskResponse")public JAXBElement<FTransSendTaskResponse> createFTransSendTaskResponse(FTransSendTaskResponse value){return new JAXBElement<FTransSendTaskResponse>(_FTransSendTaskResponse_QNAME, FTransSendTaskResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER2Response")public JAXBElement<FPatchMaxMinVER2Response> createFPatchMaxMinVER2Response(FPatchMaxMinVER2Response value){return new JAXBElement<FPatchMaxMinVER2Response>(_FPatchMaxMinVER2Response_QNAME, FPatchMaxMinVER2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task2Response")public JAXBElement<FTransUploadTask2Response> createFTransUploadTask2Response(FTransUploadTask2Response value){return new JAXBElement<FTransUploadTask2Response>(_FTransUploadTask2Response_QNAME, FTransUploadTask2Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_ChannelResponse")public JAXBElement<FTransChannelResponse> createFTransChannelResponse(FTransChannelResponse value){return new JAXBElement<FTransChannelResponse>(_FTransChannelResponse_QNAME, FTransChannelResponse.class, null, value);	}
	/**
	 * The Task32 request wrapper uses the Task32 constant, not Task3. The one-character difference
	 * is the only thing that separates the two element names.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task32")public JAXBElement<FTransDeleteGetTask32> createFTransDeleteGetTask32(FTransDeleteGetTask32 value){return new JAXBElement<FTransDeleteGetTask32>(_FTransDeleteGetTask32_QNAME, FTransDeleteGetTask32.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_AP_VERResponse")public JAXBElement<FGetAPVERResponse> createFGetAPVERResponse(FGetAPVERResponse value){return new JAXBElement<FGetAPVERResponse>(_FGetAPVERResponse_QNAME, FGetAPVERResponse.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY2")public JAXBElement<FGetManyRECKEY2> createFGetManyRECKEY2(FGetManyRECKEY2 value){return new JAXBElement<FGetManyRECKEY2>(_FGetManyRECKEY2_QNAME, FGetManyRECKEY2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_AP_VER2")public JAXBElement<FGetAPVER2> createFGetAPVER2(FGetAPVER2 value){return new JAXBElement<FGetAPVER2>(_FGetAPVER2_QNAME, FGetAPVER2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task3Response")public JAXBElement<FTransUploadTask3Response> createFTransUploadTask3Response(FTransUploadTask3Response value){return new JAXBElement<FTransUploadTask3Response>(_FTransUploadTask3Response_QNAME, FTransUploadTask3Response.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_Finance_Data22Response")public JAXBElement<FExcelFinanceData22Response> createFExcelFinanceData22Response(FExcelFinanceData22Response value){return new JAXBElement<FExcelFinanceData22Response>(_FExcelFinanceData22Response_QNAME, FExcelFinanceData22Response.class, null, value);	}
	/**
	 * The GetZipResultset2 request is wrapped here. Its response's byte[] return is declared with
	 * scope FTransGetZipResultset2Response.class.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipResultset2")public JAXBElement<FTransGetZipResultset2> createFTransGetZipResultset2(FTransGetZipResultset2 value){return new JAXBElement<FTransGetZipResultset2>(_FTransGetZipResultset2_QNAME, FTransGetZipResultset2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Check")public JAXBElement<FHomeFileCheck> createFHomeFileCheck(FHomeFileCheck value){return new JAXBElement<FHomeFileCheck>(_FHomeFileCheck_QNAME, FHomeFileCheck.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Message")public JAXBElement<FTransMessage> createFTransMessage(FTransMessage value){return new JAXBElement<FTransMessage>(_FTransMessage_QNAME, FTransMessage.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_Finance_Data2")public JAXBElement<FExcelFinanceData2> createFExcelFinanceData2(FExcelFinanceData2 value){return new JAXBElement<FExcelFinanceData2>(_FExcelFinanceData2_QNAME, FExcelFinanceData2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Check2")public JAXBElement<FHomeFileCheck2> createFHomeFileCheck2(FHomeFileCheck2 value){return new JAXBElement<FHomeFileCheck2>(_FHomeFileCheck2_QNAME, FHomeFileCheck2.class, null, value);	}
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_RstZip_Normal2")public JAXBElement<FExcelRstZipNormal2> createFExcelRstZipNormal2(FExcelRstZipNormal2 value){return new JAXBElement<FExcelRstZipNormal2>(_FExcelRstZipNormal2_QNAME, FExcelRstZipNormal2.class, null, value);	}
	/**
	 * The Task22 request pairs with FTransDeleteGetTask22Response, whose return child is the first
	 * scoped declaration below.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task22")public JAXBElement<FTransDeleteGetTask22> createFTransDeleteGetTask22(FTransDeleteGetTask22 value){return new JAXBElement<FTransDeleteGetTask22>(_FTransDeleteGetTask22_QNAME, FTransDeleteGetTask22.class, null, value);	}
	/**
	 * This is the last global wrapper. Everything after it declares a nested, unqualified byte[]
	 * child instead of a root element.
	 */
	@XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipResultset2Response")public JAXBElement<FTransGetZipResultset2Response> createFTransGetZipResultset2Response(FTransGetZipResultset2Response value){return new JAXBElement<FTransGetZipResultset2Response>(_FTransGetZipResultset2Response_QNAME, FTransGetZipResultset2Response.class, null, value);	}
	/**
	 * Declares a return child of type byte[] that applies only inside
	 * fTrans_DeleteGet_Task22Response, because the scope names that class. JAXB uses it when it
	 * meets an unqualified return element while filling that parent. byte[] is bound to
	 * base64Binary, so the bytes 1, 2, 3 travel as the text AQID and decode back to the same three
	 * bytes.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTask22Response.class)public JAXBElement<byte[]> createFTransDeleteGetTask22ResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransDeleteGetTask22Response.class, ((byte[]) value));	}
	/**
	 * Scoped bData payload of fTrans_Upload_Group3. The same unqualified name is declared once per
	 * parent class, and each declaration applies only while JAXB is inside that parent, so each
	 * payload class needs its own wrapper.
	 */
	@XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadGroup3.class)public JAXBElement<byte[]> createFTransUploadGroup3BData(byte[] value){return new JAXBElement<byte[]>(_FTransUploadGroup3BData_QNAME, byte[].class, FTransUploadGroup3.class, ((byte[]) value));	}
	/**
	 * This wrapper uses the shared return QName with scope FTransGetZipResultsetResponse.class.
	 * The constant's field name does not limit where it can be used; the scope argument alone
	 * tells this declaration apart from the other return wrappers.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipResultsetResponse.class)public JAXBElement<byte[]> createFTransGetZipResultsetResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransGetZipResultsetResponse.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_DeleteGet_Task3Response. An empty array would be written
	 * as empty base64 text and read back as zero bytes, not as null.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTask3Response.class)public JAXBElement<byte[]> createFTransDeleteGetTask3ResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransDeleteGetTask3Response.class, ((byte[]) value));	}
	/**
	 * bData child of fTrans_Upload_Task. The value is held in one byte[], so the whole payload
	 * sits in memory while it is wrapped and marshalled.
	 */
	@XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadTask.class)public JAXBElement<byte[]> createFTransUploadTaskBData(byte[] value){return new JAXBElement<byte[]>(_FTransUploadGroup3BData_QNAME, byte[].class, FTransUploadTask.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_GetZipResultset2Response. The annotation's scope and the
	 * JAXBElement's scope argument both name the same parent, and they must stay equal for reading
	 * and writing to agree.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipResultset2Response.class)public JAXBElement<byte[]> createFTransGetZipResultset2ResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransGetZipResultset2Response.class, ((byte[]) value));	}
	/**
	 * bData child of fTrans_Upload_Group2. It shares its QName with the other bData wrappers and
	 * differs from them only in scope.
	 */
	@XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadGroup2.class)public JAXBElement<byte[]> createFTransUploadGroup2BData(byte[] value){return new JAXBElement<byte[]>(_FTransUploadGroup3BData_QNAME, byte[].class, FTransUploadGroup2.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_DeleteGet_FileTask2Response. Its declared type is
	 * byte[].class, so its content is read as base64Binary and decoded to raw bytes.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetFileTask2Response.class)public JAXBElement<byte[]> createFTransDeleteGetFileTask2ResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransDeleteGetFileTask2Response.class, ((byte[]) value));	}
	/**
	 * bData child of fTrans_Send_Task. The JAXBElement constructor does not check the byte[] it is
	 * given, so a null value is stored as is.
	 */
	@XmlElementDecl(namespace = "", name = "bData", scope = FTransSendTask.class)public JAXBElement<byte[]> createFTransSendTaskBData(byte[] value){return new JAXBElement<byte[]>(_FTransUploadGroup3BData_QNAME, byte[].class, FTransSendTask.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_GetZipRecordsetResponse, declared with the shared
	 * unqualified return name.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipRecordsetResponse.class)public JAXBElement<byte[]> createFTransGetZipRecordsetResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransGetZipRecordsetResponse.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_DeleteGet_TaskResponse, which is the response element
	 * wrapped by the first global method above.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTaskResponse.class)public JAXBElement<byte[]> createFTransDeleteGetTaskResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransDeleteGetTaskResponse.class, ((byte[]) value));	}
	/**
	 * bData child of fTrans_Upload_Task3, the third upload-task variant. Each of the upload-task
	 * variants has its own scoped declaration.
	 */
	@XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadTask3.class)public JAXBElement<byte[]> createFTransUploadTask3BData(byte[] value){return new JAXBElement<byte[]>(_FTransUploadGroup3BData_QNAME, byte[].class, FTransUploadTask3.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_DeleteGet_Task2Response. It does not apply inside Task22
	 * or Task3 responses, which have their own declarations.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTask2Response.class)public JAXBElement<byte[]> createFTransDeleteGetTask2ResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransDeleteGetTask2Response.class, ((byte[]) value));	}
	/**
	 * bData child of fTrans_Upload_Group, the base upload-group class. The group variants 2 and 3
	 * declare theirs separately.
	 */
	@XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadGroup.class)public JAXBElement<byte[]> createFTransUploadGroupBData(byte[] value){return new JAXBElement<byte[]>(_FTransUploadGroup3BData_QNAME, byte[].class, FTransUploadGroup.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_DeleteGet_Task32Response. The scope class is what
	 * separates it from the Task3 return declaration.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTask32Response.class)public JAXBElement<byte[]> createFTransDeleteGetTask32ResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransDeleteGetTask32Response.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_GetZipRecordset2Response. It pairs with the
	 * GetZipRecordset2 request wrapped above.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipRecordset2Response.class)public JAXBElement<byte[]> createFTransGetZipRecordset2ResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransGetZipRecordset2Response.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_DeleteGet_TaskBResponse. The B variant needs its own
	 * scope, even though the element name and type match the other return children.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTaskBResponse.class)public JAXBElement<byte[]> createFTransDeleteGetTaskBResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransDeleteGetTaskBResponse.class, ((byte[]) value));	}
	/**
	 * bData child of fTrans_Send_Group. It pairs with fTrans_Send_Task's bData for the two send
	 * operations.
	 */
	@XmlElementDecl(namespace = "", name = "bData", scope = FTransSendGroup.class)public JAXBElement<byte[]> createFTransSendGroupBData(byte[] value){return new JAXBElement<byte[]>(_FTransUploadGroup3BData_QNAME, byte[].class, FTransSendGroup.class, ((byte[]) value));	}
	/**
	 * This is the return child of fGet_Many_REC_KEY_ZIPResponse, the only fGet_ response given a
	 * byte[] payload here.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FGetManyRECKEYZIPResponse.class)public JAXBElement<byte[]> createFGetManyRECKEYZIPResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FGetManyRECKEYZIPResponse.class, ((byte[]) value));	}
	/**
	 * This is the return child of fTrans_DeleteGet_FileTaskResponse, separate from the FileTask2
	 * declaration by scope alone.
	 */
	@XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetFileTaskResponse.class)public JAXBElement<byte[]> createFTransDeleteGetFileTaskResponseReturn(byte[] value){return new JAXBElement<byte[]>(_FTransDeleteGetTask22ResponseReturn_QNAME, byte[].class, FTransDeleteGetFileTaskResponse.class, ((byte[]) value));	}
	/**
	 * bData child of fTrans_Upload_Task2. Adding a new class that carries bData would need another
	 * method like this one, using the shared bData constant with that class as its scope.
	 */
	@XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadTask2.class)public JAXBElement<byte[]> createFTransUploadTask2BData(byte[] value){return new JAXBElement<byte[]>(_FTransUploadGroup3BData_QNAME, byte[].class, FTransUploadTask2.class, ((byte[]) value));	}
}
