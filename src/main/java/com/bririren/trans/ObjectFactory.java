/*
 * Builds the objects and XML element wrappers that JAXB uses to read and write the messages of one
 * service namespace. The class holds only static QName constants and stateless creator methods, so
 * callers may invoke them in any order and no instance state is shared between calls. No-argument
 * creators return a fresh content object of the named class. One-argument creators wrap a given
 * object in a JAXBElement whose name, declared type and scope come from the matching constant and
 * @XmlElementDecl. Global elements sit in the service namespace with a null scope, while the
 * byte[] creators at the end declare unqualified bData, return and data elements, each scoped to
 * one owning class.
 */
package com.bririren.trans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _FTransDeleteGetTaskResponse_QNAME = new QName("http://trans.bririren.com/", 
            "fTrans_DeleteGet_TaskResponse");
    /**
     * The wire name keeps its underscores, fTrans_Upload_Group, while the constant and the Java
     * class drop them. When tracing a wire name back to its creator, search for the quoted string
     * rather than the constant.
     */
    private final static QName _FTransUploadGroup_QNAME = new QName("http://trans.bririren.com/", "fTrans_Upload_Group");
    /**
     * fAVersion has a counterpart, fAVersionResponse, declared further down. The two are paired
     * only by name: one is the other plus the suffix Response, and the factory treats both alike.
     */
    private final static QName _FAVersion_QNAME = new QName("http://trans.bririren.com/", "fAVersion");
    private final static QName _FTransGetZipResultsetResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_GetZipResultsetResponse");
    /**
     * QName equality is case-sensitive, so the mixed capitals in fDEVTest are part of the name. A
     * document carrying fDevTest would not match this declaration.
     */
    private final static QName _FDEVTest_QNAME = new QName("http://trans.bririren.com/", "fDEVTest");
    private final static QName _FPatchMaxMinVERResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fPatch_Max_Min_VERResponse");
    /**
     * Unlike most names here, this one starts with a lower-case w rather than f. Local parts are
     * used exactly as written, with no case folding anywhere in this class.
     */
    private final static QName _WeighingetagResponse_QNAME = new QName(
            "http://trans.bririren.com/", "weighingetagResponse");
    /**
     * fTrans_DeleteGet_TaskB and fTrans_DeleteGet_Task are separate elements. QName equality
     * compares the whole local part, so the trailing B alone keeps their declarations and wrapper
     * classes apart.
     */
    private final static QName _FTransDeleteGetTaskB_QNAME = new QName("http://trans.bririren.com/", 
            "fTrans_DeleteGet_TaskB");
    private final static QName _FTransOpt_QNAME = new QName("http://trans.bririren.com/", "fTrans_Opt");
    private final static QName _PosliteCheckResponse_QNAME = new QName(
            "http://trans.bririren.com/", "posliteCheckResponse");
    private final static QName _FTransUploadPatchInfo3_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Upload_Patch_Info3");
    private final static QName _FTransUploadPatchInfo2_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Upload_Patch_Info2");
    private final static QName _FTransCheckResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_CheckResponse");
    private final static QName _FTransUploadGroup3Response_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Upload_Group3Response");
    private final static QName _FHomeFileSetting2Response_QNAME = new QName(
            "http://trans.bririren.com/", "fHomeFile_Setting2Response");
    private final static QName _FTransDeleteGetTask22Response_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task22Response");
    private final static QName _FTransDeleteGetTask32Response_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task32Response");
    /**
     * fPatch_Max_Min_VER22, fPatch_Max_Min_VER2 and fPatch_Max_Min_VER are three distinct names.
     * QName matching is whole-string, so none of them ever matches another by prefix.
     */
    private final static QName _FPatchMaxMinVER22_QNAME = new QName(
            "http://trans.bririren.com/", "fPatch_Max_Min_VER22");
    private final static QName _FTransGetZipPostgresRst_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_GetZipPostgresRst");
    /**
     * transDataResponse pairs with transData. transData is also the only type that owns the
     * unqualified data child declared near the end of the class.
     */
    private final static QName _TransDataResponse_QNAME = new QName(
            "http://trans.bririren.com/", "transDataResponse");
    private final static QName _FTransInitZipRst_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_InitZipRst");
    private final static QName _FAVersionResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fAVersionResponse");
    private final static QName _FTransServerTimeZoneResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Server_TimeZoneResponse");
    private final static QName _FGetHomeInformation2_QNAME = new QName(
            "http://trans.bririren.com/", "fGet_Home_Information2");
    private final static QName _FGetAPVER2Response_QNAME = new QName(
            "http://trans.bririren.com/", "fGet_AP_VER2Response");
    private final static QName _FHomeFileSettingResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fHomeFile_SettingResponse");
    private final static QName _FTransServerTimeZone_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Server_TimeZone");
    private final static QName _PosliteMessageResponse_QNAME = new QName(
            "http://trans.bririren.com/", "posliteMessageResponse");
    private final static QName _FGetManyRECKEYResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fGet_Many_REC_KEYResponse");
    private final static QName _FTransSiteCheck_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Site_Check");
    private final static QName _FExcelRstZipNormalResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fExcel_RstZip_NormalResponse");
    private final static QName _FTransMessageResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_MessageResponse");
    private final static QName _FTransUploadTask_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Upload_Task");
    private final static QName _FTransDeleteGetTask3_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task3");
    private final static QName _FTransDeleteGetTask2_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task2");
    private final static QName _FHomeFileSetting2_QNAME = new QName(
            "http://trans.bririren.com/", "fHomeFile_Setting2");
    private final static QName _FHomeFileSetting_QNAME = new QName(
            "http://trans.bririren.com/", "fHomeFile_Setting");
    /**
     * fATestDB and fATestDB2 each get their own constant and their own response constant. The
     * digit suffix is part of the name and is not a version number this class interprets.
     */
    private final static QName _FATestDB_QNAME = new QName("http://trans.bririren.com/", "fATestDB");
    private final static QName _FGetAPVER_QNAME = new QName("http://trans.bririren.com/", "fGet_AP_VER");
    private final static QName _FTransDeleteGetTaskBResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_TaskBResponse");
    private final static QName _FPatchMaxMinVER_QNAME = new QName(
            "http://trans.bririren.com/", "fPatch_Max_Min_VER");
    private final static QName _FTransGetZipResultset_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_GetZipResultset");
    private final static QName _FATestDB2_QNAME = new QName("http://trans.bririren.com/", "fATestDB2");
    private final static QName _FTransChannel_QNAME = new QName("http://trans.bririren.com/", "fTrans_Channel");
    private final static QName _FTransUploadPatchInfo_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Upload_Patch_Info");
    private final static QName _FTransDeleteGetTask_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task");
    private final static QName _FPatchMaxMinVER22Response_QNAME = new QName(
            "http://trans.bririren.com/", "fPatch_Max_Min_VER22Response");
    private final static QName _FTransSiteCheck4Response_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Site_Check4Response");
    private final static QName _FHomeFileCheckResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fHomeFile_CheckResponse");
    private final static QName _FExcelFinanceData2Response_QNAME = new QName(
            "http://trans.bririren.com/", "fExcel_Finance_Data2Response");
    private final static QName _FTransUploadTaskResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_Upload_TaskResponse");
    private final static QName _FTransGetSiteNum_QNAME = new QName(
            "http://trans.bririren.com/", "fTrans_GetSiteNum");
    private final static QName _PosliteMessage_QNAME = new QName(
            "http://trans.bririren.com/", "posliteMessage");
    private final static QName _FGetManyRECKEY2Response_QNAME = new QName(
            "http://trans.bririren.com/", "fGet_Many_REC_KEY2Response");
    private final static QName _FGetASPFLGResponse_QNAME = new QName(
            "http://trans.bririren.com/", "fGet_ASP_FLGResponse");
    private final static QName _FTransDeleteGetFileTask2Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_DeleteGet_FileTask2Response");
    private final static QName _FATestDB2Response_QNAME =
            new QName("http://trans.bririren.com/", "fATestDB2Response");
    private final static QName _FTransSiteCheck5Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Site_Check5Response");
    private final static QName _FTransDeleteGetFileTaskResponse_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_DeleteGet_FileTaskResponse");
    private final static QName _FTransChannel2Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Channel2Response");
    private final static QName _FTransUploadPatchInfo3Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Upload_Patch_Info3Response");
    private final static QName _FGetManyRECKEYZIPResponse_QNAME =
            new QName("http://trans.bririren.com/", "fGet_Many_REC_KEY_ZIPResponse");
    private final static QName _FExcelRstZipNormal2Response_QNAME =
            new QName("http://trans.bririren.com/", "fExcel_RstZip_Normal2Response");
    private final static QName _FTransMessage2_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Message2");
    private final static QName _FTransUploadTask2_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Upload_Task2");
    private final static QName _FTransUploadTask3_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Upload_Task3");
    private final static QName _FDEVTestResponse_QNAME =
            new QName("http://trans.bririren.com/", "fDEVTestResponse");
    private final static QName _PosliteUploadTaskResponse_QNAME =
            new QName("http://trans.bririren.com/", "posliteUploadTaskResponse");
    private final static QName _FGetSYSTASKResponse_QNAME =
            new QName("http://trans.bririren.com/", "fGet_SYS_TASKResponse");
    private final static QName _FTransSendGroupResponse_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Send_GroupResponse");
    private final static QName _FTransChannel2_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Channel2");
    private final static QName _FGetManyRECKEY_QNAME =
            new QName("http://trans.bririren.com/", "fGet_Many_REC_KEY");
    private final static QName _FTransMessage2Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Message2Response");
    private final static QName _FGenSYSTASKResponse_QNAME =
            new QName("http://trans.bririren.com/", "fGen_SYS_TASKResponse");
    private final static QName _FTransGetSiteNumResponse_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_GetSiteNumResponse");
    private final static QName _FHomeFileCheck2Response_QNAME =
            new QName("http://trans.bririren.com/", "fHomeFile_Check2Response");
    private final static QName _FTransSiteCheckResponse_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Site_CheckResponse");
    private final static QName _FTransGetZipPostgresRstResponse_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_GetZipPostgresRstResponse");
    private final static QName _FTransGetZipRecordset2Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_GetZipRecordset2Response");
    private final static QName _PosliteDownloadTaskResponse_QNAME =
            new QName("http://trans.bririren.com/", "posliteDownloadTaskResponse");
    private final static QName _Weighingetag_QNAME =
            new QName("http://trans.bririren.com/", "weighingetag");
    private final static QName _FTransSiteCheck3Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Site_Check3Response");
    private final static QName _FTransUploadGroup2Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Upload_Group2Response");
    private final static QName _PosliteCheck_QNAME =
            new QName("http://trans.bririren.com/", "posliteCheck");
    private final static QName _CheckPatchChannelResponse_QNAME =
            new QName("http://trans.bririren.com/", "checkPatchChannelResponse");
    private final static QName _FTransUploadPatchInfo2Response_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Upload_Patch_Info2Response");
    private final static QName _FTransUploadPatchInfoResponse_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Upload_Patch_InfoResponse");
    private final static QName _CheckPatchChannel_QNAME =
            new QName("http://trans.bririren.com/", "checkPatchChannel");
    /**
     * This is the one global name here without a counterpart ending in Response. Its local part is
     * the capitalised word Exception, in the same namespace as every other global element.
     */
    private final static QName _Exception_QNAME = new QName("http://trans.bririren.com/", "Exception");
    private final static QName _FGetTRANSKEYResponse_QNAME =
            new QName("http://trans.bririren.com/", "fGet_TRANS_KEYResponse");
    private final static QName _FTransGetZipRecordsetResponse_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_GetZipRecordsetResponse");
    private final static QName _FGetWSTYPE_QNAME =
            new QName("http://trans.bririren.com/", "fGet_WSTYPE");
    private final static QName _FTransGetSiteNum2_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_GetSiteNum2");
    private final static QName _FResultSYSTASK_QNAME =
            new QName("http://trans.bririren.com/", "fResult_SYS_TASK");
    private final static QName _FTransGetZipRecordset_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_GetZipRecordset");
    private final static QName _FTransSendGroup_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Send_Group");
    private final static QName _FTransUploadGroup3_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Upload_Group3");
    private final static QName _FGetHomeInformation2Response_QNAME =
            new QName("http://trans.bririren.com/", "fGet_Home_Information2Response");
    private final static QName _FGetHomeInformationResponse_QNAME =
            new QName("http://trans.bririren.com/", "fGet_Home_InformationResponse");
    private final static QName _FTransUploadGroup2_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Upload_Group2");
    private final static QName _FTransCheck_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Check");
    private final static QName _FGetHomeInformation_QNAME =
            new QName("http://trans.bririren.com/", "fGet_Home_Information");
    private final static QName _FExcelRstZipNormal_QNAME =
            new QName("http://trans.bririren.com/", "fExcel_RstZip_Normal");
    private final static QName _FTransDeleteGetTask3Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task3Response");
    private final static QName _PosliteDownloadTask_QNAME =
            new QName("http://trans.bririren.com/", "posliteDownloadTask");
    private final static QName _FTransDeleteGetTask2Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task2Response");
    private final static QName _FTransSiteCheck2Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Site_Check2Response");
    private final static QName _FGetASPFLG_QNAME =
            new QName("http://trans.bririren.com/", "fGet_ASP_FLG");
    private final static QName _FGetSYSTASK_QNAME =
            new QName("http://trans.bririren.com/", "fGet_SYS_TASK");
    private final static QName _FTransGetSiteNum2Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_GetSiteNum2Response");
    private final static QName _FGenSYSTASK_QNAME =
            new QName("http://trans.bririren.com/", "fGen_SYS_TASK");
    private final static QName _FTransUploadGroupResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Upload_GroupResponse");
    private final static QName _FTransDeleteGetFileTask_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_FileTask");
    private final static QName _FExcelFinanceData22_QNAME =
            new QName(
            "http://trans.bririren.com/", "fExcel_Finance_Data22");
    private final static QName _FTransGetZipRecordset2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_GetZipRecordset2");
    private final static QName _FTransSendTask_QNAME =
            new QName("http://trans.bririren.com/", "fTrans_Send_Task");
    private final static QName _FGetManyRECKEYZIP_QNAME =
            new QName(
            "http://trans.bririren.com/", "fGet_Many_REC_KEY_ZIP");
    private final static QName _FTransDeleteGetFileTask2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_FileTask2");
    private final static QName _FPatchMaxMinVER2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fPatch_Max_Min_VER2");
    private final static QName _FTransSiteCheck4_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Site_Check4");
    private final static QName _FTransSiteCheck3_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Site_Check3");
    private final static QName _FTransSiteCheck2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Site_Check2");
    private final static QName _FGetWSTYPEResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fGet_WSTYPEResponse");
    private final static QName _FATestDBResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fATestDBResponse");
    private final static QName _FTransSiteCheck5_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Site_Check5");
    private final static QName _FTransSendTaskResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Send_TaskResponse");
    private final static QName _FPatchMaxMinVER2Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fPatch_Max_Min_VER2Response");
    private final static QName _FTransDeleteGetTask32_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task32");
    private final static QName _FTransChannelResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_ChannelResponse");
    private final static QName _FTransUploadTask2Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Upload_Task2Response");
    private final static QName _PosliteUploadTask_QNAME =
            new QName("http://trans.bririren.com/", "posliteUploadTask");
    private final static QName _FResultSYSTASKResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fResult_SYS_TASKResponse");
    private final static QName _FTransSynChannelResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Syn_ChannelResponse");
    private final static QName _FGetTRANSKEY_QNAME =
            new QName("http://trans.bririren.com/", "fGet_TRANS_KEY");
    private final static QName _FGetAPVERResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fGet_AP_VERResponse");
    private final static QName _FGetManyRECKEY2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fGet_Many_REC_KEY2");
    private final static QName _FGetAPVER2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fGet_AP_VER2");
    private final static QName _FTransUploadTask3Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Upload_Task3Response");
    private final static QName _FExcelFinanceData22Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fExcel_Finance_Data22Response");
    private final static QName _FTransGetZipResultset2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_GetZipResultset2");
    private final static QName _FTransOptResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_OptResponse");
    private final static QName _TransData_QNAME =
            new QName(
            "http://trans.bririren.com/", "transData");
    private final static QName _FHomeFileCheck_QNAME =
            new QName(
            "http://trans.bririren.com/", "fHomeFile_Check");
    private final static QName _FTransSynChannel_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Syn_Channel");
    private final static QName _FTransMessage_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_Message");
    private final static QName _FExcelFinanceData2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fExcel_Finance_Data2");
    private final static QName _FHomeFileCheck2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fHomeFile_Check2");
    private final static QName _FTransInitZipRstResponse_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_InitZipRstResponse");
    private final static QName _FExcelRstZipNormal2_QNAME =
            new QName(
            "http://trans.bririren.com/", "fExcel_RstZip_Normal2");
    private final static QName _FTransDeleteGetTask22_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_DeleteGet_Task22");
    private final static QName _FTransGetZipResultset2Response_QNAME =
            new QName(
            "http://trans.bririren.com/", "fTrans_GetZipResultset2Response");
    /**
     * An empty namespace URI makes bData an unqualified local element, written without a namespace
     * inside its parent. This single constant serves every bData declaration below, nine owning
     * classes in all, so only the scope argument tells those declarations apart.
     */
    private final static QName _FTransUploadTaskBData_QNAME =
            new QName(
            "", "bData");
    /**
     * Despite its name, this constant is the only QName for the local element return. All
     * seventeen return declarations below pass it, so changing its namespace or local part changes
     * every one of those scoped elements at once.
     */
    private final static QName _FTransDeleteGetTask3ResponseReturn_QNAME =
            new QName(
            "", "return");
    /**
     * Used by one creator only, createTransDataData, which scopes the unqualified data element to
     * TransData.
     */
    private final static QName _TransDataData_QNAME =
            new QName(
            "", "data");

    /**
     * The constructor sets nothing. With no per-instance fields, every ObjectFactory behaves
     * identically, and JAXB or callers can create as many as they like.
     */
    public ObjectFactory() {
        
    }
    
    /**
     * This creator builds only the content object. To send it as an element, pass it to the
     * one-argument createFGetASPFLGResponse overload, which adds the fGet_ASP_FLGResponse name.
     * Each call allocates a new object, so two calls never share state.
     */
    public FGetASPFLGResponse createFGetASPFLGResponse() {
        return new FGetASPFLGResponse();
    }
    
    /**
     * Returns a new FATestDB2Response with whatever defaults its own constructor sets. Its element
     * form, fATestDB2Response, is built by the overload that takes this type.
     */
    public FATestDB2Response createFATestDB2Response() {
        return new FATestDB2Response();
    }
    
    /**
     * This type is the scope of one of the return declarations near the end. Its byte[] child is
     * therefore wrapped by createFTransDeleteGetFileTask2ResponseReturn, not by a global creator.
     */
    public FTransDeleteGetFileTask2Response createFTransDeleteGetFileTask2Response() {
        return new FTransDeleteGetFileTask2Response();
    }
    
    /**
     * Allocates a fresh FTransSiteCheck5Response on each call. Unlike the file-task responses,
     * this type owns no scoped byte[] declaration in this class.
     */
    public FTransSiteCheck5Response createFTransSiteCheck5Response() {
        return new FTransSiteCheck5Response();
    }
    
    /**
     * A scope owner: createFGetManyRECKEYZIPResponseReturn declares the unqualified return element
     * that may appear inside an instance made here.
     */
    public FGetManyRECKEYZIPResponse createFGetManyRECKEYZIPResponse() {
        return new FGetManyRECKEYZIPResponse();
    }
    
    public FTransUploadPatchInfo3Response createFTransUploadPatchInfo3Response() {
        return new FTransUploadPatchInfo3Response();
    }
    
    public FTransChannel2Response createFTransChannel2Response() {
        return new FTransChannel2Response();
    }
    
    public FTransDeleteGetFileTaskResponse createFTransDeleteGetFileTaskResponse() {
        return new FTransDeleteGetFileTaskResponse();
    }
    
    /**
     * Wrapping is a separate step. createFTransMessage2(createFTransMessage2()) yields an
     * fTrans_Message2 element around a new, empty FTransMessage2.
     */
    public FTransMessage2 createFTransMessage2() {
        return new FTransMessage2();
    }
    
    public FExcelRstZipNormal2Response createFExcelRstZipNormal2Response() {
        return new FExcelRstZipNormal2Response();
    }
    
    /**
     * FTransUploadTask3 owns a bData declaration. Build the object here, and build its byte
     * payload element with createFTransUploadTask3BData.
     */
    public FTransUploadTask3 createFTransUploadTask3() {
        return new FTransUploadTask3();
    }
    
    /**
     * The bData child of FTransUploadTask2 is created separately, by createFTransUploadTask2BData,
     * whose scope argument is FTransUploadTask2.class.
     */
    public FTransUploadTask2 createFTransUploadTask2() {
        return new FTransUploadTask2();
    }
    
    public FDEVTestResponse createFDEVTestResponse() {
        return new FDEVTestResponse();
    }
    
    /**
     * PosliteUploadTaskResponse has no scoped return declaration, whereas
     * PosliteDownloadTaskResponse has one. The two poslite response types are not handled the same
     * way in this factory.
     */
    public PosliteUploadTaskResponse createPosliteUploadTaskResponse() {
        return new PosliteUploadTaskResponse();
    }
    
    /**
     * FGetSYSTASKResponse owns a scoped return element, built by createFGetSYSTASKResponseReturn.
     * FGetManyRECKEYZIPResponse is the only other response type with a name starting FGet that has
     * one here.
     */
    public FGetSYSTASKResponse createFGetSYSTASKResponse() {
        return new FGetSYSTASKResponse();
    }
    
    /**
     * The request type FTransSendGroup owns a bData declaration, but this response type owns none
     * in this class.
     */
    public FTransSendGroupResponse createFTransSendGroupResponse() {
        return new FTransSendGroupResponse();
    }
    
    public FTransChannel2 createFTransChannel2() {
        return new FTransChannel2();
    }
    
    /**
     * Each call returns a distinct FGetManyRECKEY. The REC_KEY_ZIP and REC_KEY2 variants have
     * their own creators and are never returned from here.
     */
    public FGetManyRECKEY createFGetManyRECKEY() {
        return new FGetManyRECKEY();
    }
    
    public FTransMessage2Response createFTransMessage2Response() {
        return new FTransMessage2Response();
    }
    
    public FGenSYSTASKResponse createFGenSYSTASKResponse() {
        return new FGenSYSTASKResponse();
    }
    
    public FTransGetSiteNumResponse createFTransGetSiteNumResponse() {
        return new FTransGetSiteNumResponse();
    }
    
    /**
     * FHomeFileSetting and FHomeFileSetting2 are unrelated Java classes as far as this factory
     * shows. Each has its own no-argument creator, QName and element creator.
     */
    public FHomeFileSetting createFHomeFileSetting() {
        return new FHomeFileSetting();
    }
    
    /**
     * Creates the content for fATestDB. The matching response creator, createFATestDBResponse, is
     * declared later, so the pair is not adjacent in this file.
     */
    public FATestDB createFATestDB() {
        return new FATestDB();
    }
    
    public FGetAPVER createFGetAPVER() {
        return new FGetAPVER();
    }
    
    /**
     * FTransDeleteGetTaskBResponse is a return scope owner;
     * createFTransDeleteGetTaskBResponseReturn builds its byte[] child.
     */
    public FTransDeleteGetTaskBResponse createFTransDeleteGetTaskBResponse() {
        return new FTransDeleteGetTaskBResponse();
    }
    
    public FPatchMaxMinVER createFPatchMaxMinVER() {
        return new FPatchMaxMinVER();
    }
    
    /**
     * New FTransChannel on each call. FTransChannel2 and FTransSynChannel are separate types with
     * their own creators.
     */
    public FTransChannel createFTransChannel() {
        return new FTransChannel();
    }
    
    public FATestDB2 createFATestDB2() {
        return new FATestDB2();
    }
    
    /**
     * The request side of fTrans_GetZipResultset owns no byte[] declaration. Only its response
     * type owns a scoped return element.
     */
    public FTransGetZipResultset createFTransGetZipResultset() {
        return new FTransGetZipResultset();
    }
    
    public FPatchMaxMinVER22Response createFPatchMaxMinVER22Response() {
        return new FPatchMaxMinVER22Response();
    }
    
    /**
     * Builds the request content for fTrans_DeleteGet_Task. The Task2, Task3, Task22, Task32 and
     * TaskB variants each need their own creator.
     */
    public FTransDeleteGetTask createFTransDeleteGetTask() {
        return new FTransDeleteGetTask();
    }
    
    public FTransUploadPatchInfo createFTransUploadPatchInfo() {
        return new FTransUploadPatchInfo();
    }
    
    public FTransSiteCheck4Response createFTransSiteCheck4Response() {
        return new FTransSiteCheck4Response();
    }
    
    public FExcelFinanceData2Response createFExcelFinanceData2Response() {
        return new FExcelFinanceData2Response();
    }
    
    public FHomeFileCheckResponse createFHomeFileCheckResponse() {
        return new FHomeFileCheckResponse();
    }
    
    /**
     * Unlike its request type FTransUploadTask, which owns bData, FTransUploadTaskResponse owns no
     * scoped element here.
     */
    public FTransUploadTaskResponse createFTransUploadTaskResponse() {
        return new FTransUploadTaskResponse();
    }
    
    /**
     * Returns an empty PosliteMessage. It becomes the posliteMessage root element only after
     * passing through the one-argument overload.
     */
    public PosliteMessage createPosliteMessage() {
        return new PosliteMessage();
    }
    
    public FTransGetSiteNum createFTransGetSiteNum() {
        return new FTransGetSiteNum();
    }
    
    public FGetManyRECKEY2Response createFGetManyRECKEY2Response() {
        return new FGetManyRECKEY2Response();
    }
    
    /**
     * The request type for fTrans_GetZipPostgresRst. Its response counterpart owns a scoped return
     * element; this type owns none.
     */
    public FTransGetZipPostgresRst createFTransGetZipPostgresRst() {
        return new FTransGetZipPostgresRst();
    }
    
    public FTransServerTimeZoneResponse createFTransServerTimeZoneResponse() {
        return new FTransServerTimeZoneResponse();
    }
    
    public FAVersionResponse createFAVersionResponse() {
        return new FAVersionResponse();
    }
    
    /**
     * FTransInitZipRstResponse is a return scope owner, while this request type is not.
     */
    public FTransInitZipRst createFTransInitZipRst() {
        return new FTransInitZipRst();
    }
    
    /**
     * TransDataResponse owns no data child declaration here. That scoped declaration belongs to
     * TransData alone.
     */
    public TransDataResponse createTransDataResponse() {
        return new TransDataResponse();
    }
    
    public FGetHomeInformation2 createFGetHomeInformation2() {
        return new FGetHomeInformation2();
    }
    
    public FGetAPVER2Response createFGetAPVER2Response() {
        return new FGetAPVER2Response();
    }
    
    public FTransServerTimeZone createFTransServerTimeZone() {
        return new FTransServerTimeZone();
    }
    
    public FHomeFileSettingResponse createFHomeFileSettingResponse() {
        return new FHomeFileSettingResponse();
    }
    
    /**
     * Each call yields a new PosliteMessageResponse, ready to wrap as posliteMessageResponse.
     */
    public PosliteMessageResponse createPosliteMessageResponse() {
        return new PosliteMessageResponse();
    }
    
    public FGetManyRECKEYResponse createFGetManyRECKEYResponse() {
        return new FGetManyRECKEYResponse();
    }
    
    public FTransMessageResponse createFTransMessageResponse() {
        return new FTransMessageResponse();
    }
    
    /**
     * The Site_Check family runs from FTransSiteCheck to FTransSiteCheck5. Each number is a
     * separate class with its own creator, and none owns a byte[] declaration.
     */
    public FTransSiteCheck createFTransSiteCheck() {
        return new FTransSiteCheck();
    }
    
    public FExcelRstZipNormalResponse createFExcelRstZipNormalResponse() {
        return new FExcelRstZipNormalResponse();
    }
    
    /**
     * FTransUploadTask is one of nine bData scope owners. Its bData wrapper uses the shared bData
     * QName with FTransUploadTask.class as scope.
     */
    public FTransUploadTask createFTransUploadTask() {
        return new FTransUploadTask();
    }
    
    public FTransDeleteGetTask2 createFTransDeleteGetTask2() {
        return new FTransDeleteGetTask2();
    }
    
    public FTransDeleteGetTask3 createFTransDeleteGetTask3() {
        return new FTransDeleteGetTask3();
    }
    
    public FHomeFileSetting2 createFHomeFileSetting2() {
        return new FHomeFileSetting2();
    }
    
    /**
     * FTransDeleteGetTaskResponse owns a return declaration, built by
     * createFTransDeleteGetTaskResponseReturn near the end of the class.
     */
    public FTransDeleteGetTaskResponse createFTransDeleteGetTaskResponse() {
        return new FTransDeleteGetTaskResponse();
    }
    
    /**
     * FTransUploadGroup, FTransUploadGroup2 and FTransUploadGroup3 each own a bData declaration of
     * their own.
     */
    public FTransUploadGroup createFTransUploadGroup() {
        return new FTransUploadGroup();
    }
    
    /**
     * Creates the content for the fAVersion element; the version data itself lives in FAVersion,
     * not here.
     */
    public FAVersion createFAVersion() {
        return new FAVersion();
    }
    
    public FTransGetZipResultsetResponse createFTransGetZipResultsetResponse() {
        return new FTransGetZipResultsetResponse();
    }
    
    /**
     * New FDEVTest content. Wrap it with createFDEVTest(FDEVTest) before marshalling it as a root
     * element.
     */
    public FDEVTest createFDEVTest() {
        return new FDEVTest();
    }
    
    public FPatchMaxMinVERResponse createFPatchMaxMinVERResponse() {
        return new FPatchMaxMinVERResponse();
    }
    
    public WeighingetagResponse createWeighingetagResponse() {
        return new WeighingetagResponse();
    }
    
    /**
     * Builds the request for fTrans_DeleteGet_TaskB. Its response type, not this one, carries the
     * scoped return child.
     */
    public FTransDeleteGetTaskB createFTransDeleteGetTaskB() {
        return new FTransDeleteGetTaskB();
    }
    
    public PosliteCheckResponse createPosliteCheckResponse() {
        return new PosliteCheckResponse();
    }
    
    /**
     * Example of the two-step use: createFTransOpt(createFTransOpt()) gives an fTrans_Opt element
     * wrapping an empty FTransOpt. Calling only this no-argument creator gives an object with no
     * element name attached.
     */
    public FTransOpt createFTransOpt() {
        return new FTransOpt();
    }
    
    public FTransUploadPatchInfo2 createFTransUploadPatchInfo2() {
        return new FTransUploadPatchInfo2();
    }
    
    public FTransCheckResponse createFTransCheckResponse() {
        return new FTransCheckResponse();
    }
    
    public FTransUploadPatchInfo3 createFTransUploadPatchInfo3() {
        return new FTransUploadPatchInfo3();
    }
    
    public FTransUploadGroup3Response createFTransUploadGroup3Response() {
        return new FTransUploadGroup3Response();
    }
    
    public FHomeFileSetting2Response createFHomeFileSetting2Response() {
        return new FHomeFileSetting2Response();
    }
    
    /**
     * FTransDeleteGetTask22Response is a return scope owner, served by
     * createFTransDeleteGetTask22ResponseReturn.
     */
    public FTransDeleteGetTask22Response createFTransDeleteGetTask22Response() {
        return new FTransDeleteGetTask22Response();
    }
    
    /**
     * FTransDeleteGetTask32Response is also a return scope owner, served by
     * createFTransDeleteGetTask32ResponseReturn.
     */
    public FTransDeleteGetTask32Response createFTransDeleteGetTask32Response() {
        return new FTransDeleteGetTask32Response();
    }
    
    public FPatchMaxMinVER22 createFPatchMaxMinVER22() {
        return new FPatchMaxMinVER22();
    }
    
    public FTransSynChannelResponse createFTransSynChannelResponse() {
        return new FTransSynChannelResponse();
    }
    
    /**
     * Returns a new FGetTRANSKEY. Its response, FGetTRANSKEYResponse, is created by a separate
     * method and owns no scoped element.
     */
    public FGetTRANSKEY createFGetTRANSKEY() {
        return new FGetTRANSKEY();
    }
    
    public FGetAPVERResponse createFGetAPVERResponse() {
        return new FGetAPVERResponse();
    }
    
    public FGetManyRECKEY2 createFGetManyRECKEY2() {
        return new FGetManyRECKEY2();
    }
    
    public FGetAPVER2 createFGetAPVER2() {
        return new FGetAPVER2();
    }
    
    public FExcelFinanceData22Response createFExcelFinanceData22Response() {
        return new FExcelFinanceData22Response();
    }
    
    public FTransGetZipResultset2 createFTransGetZipResultset2() {
        return new FTransGetZipResultset2();
    }
    
    public FTransUploadTask3Response createFTransUploadTask3Response() {
        return new FTransUploadTask3Response();
    }
    
    public FTransOptResponse createFTransOptResponse() {
        return new FTransOptResponse();
    }
    
    /**
     * Creates the request content for fTrans_Syn_Channel. Its response creator appears earlier in
     * the class.
     */
    public FTransSynChannel createFTransSynChannel() {
        return new FTransSynChannel();
    }
    
    public FTransMessage createFTransMessage() {
        return new FTransMessage();
    }
    
    /**
     * TransData is the only scope owner for the unqualified data element; createTransDataData
     * wraps its byte content.
     */
    public TransData createTransData() {
        return new TransData();
    }
    
    public FHomeFileCheck createFHomeFileCheck() {
        return new FHomeFileCheck();
    }
    
    public FHomeFileCheck2 createFHomeFileCheck2() {
        return new FHomeFileCheck2();
    }
    
    public FExcelFinanceData2 createFExcelFinanceData2() {
        return new FExcelFinanceData2();
    }
    
    /**
     * FTransInitZipRstResponse owns a return declaration. Its byte[] child is wrapped by
     * createFTransInitZipRstResponseReturn.
     */
    public FTransInitZipRstResponse createFTransInitZipRstResponse() {
        return new FTransInitZipRstResponse();
    }
    
    public FTransDeleteGetTask22 createFTransDeleteGetTask22() {
        return new FTransDeleteGetTask22();
    }
    
    public FExcelRstZipNormal2 createFExcelRstZipNormal2() {
        return new FExcelRstZipNormal2();
    }
    
    public FTransGetZipResultset2Response createFTransGetZipResultset2Response() {
        return new FTransGetZipResultset2Response();
    }
    
    /**
     * The request type FGetManyRECKEYZIP owns no scoped child; only FGetManyRECKEYZIPResponse
     * does.
     */
    public FGetManyRECKEYZIP createFGetManyRECKEYZIP() {
        return new FGetManyRECKEYZIP();
    }
    
    public FTransDeleteGetFileTask2 createFTransDeleteGetFileTask2() {
        return new FTransDeleteGetFileTask2();
    }
    
    /**
     * FTransSendTask owns a bData declaration, built with createFTransSendTaskBData.
     */
    public FTransSendTask createFTransSendTask() {
        return new FTransSendTask();
    }
    
    public FPatchMaxMinVER2 createFPatchMaxMinVER2() {
        return new FPatchMaxMinVER2();
    }
    
    public FTransSiteCheck3 createFTransSiteCheck3() {
        return new FTransSiteCheck3();
    }
    
    public FTransSiteCheck4 createFTransSiteCheck4() {
        return new FTransSiteCheck4();
    }
    
    public FGetWSTYPEResponse createFGetWSTYPEResponse() {
        return new FGetWSTYPEResponse();
    }
    
    public FTransSiteCheck2 createFTransSiteCheck2() {
        return new FTransSiteCheck2();
    }
    
    public FATestDBResponse createFATestDBResponse() {
        return new FATestDBResponse();
    }
    
    public FTransSiteCheck5 createFTransSiteCheck5() {
        return new FTransSiteCheck5();
    }
    
    public FTransSendTaskResponse createFTransSendTaskResponse() {
        return new FTransSendTaskResponse();
    }
    
    public FPatchMaxMinVER2Response createFPatchMaxMinVER2Response() {
        return new FPatchMaxMinVER2Response();
    }
    
    public FTransUploadTask2Response createFTransUploadTask2Response() {
        return new FTransUploadTask2Response();
    }
    
    public FTransChannelResponse createFTransChannelResponse() {
        return new FTransChannelResponse();
    }
    
    public FTransDeleteGetTask32 createFTransDeleteGetTask32() {
        return new FTransDeleteGetTask32();
    }
    
    /**
     * PosliteUploadTask owns a bData declaration, built with createPosliteUploadTaskBData. This
     * makes it the only poslite request type here with a scoped child.
     */
    public PosliteUploadTask createPosliteUploadTask() {
        return new PosliteUploadTask();
    }
    
    public FResultSYSTASKResponse createFResultSYSTASKResponse() {
        return new FResultSYSTASKResponse();
    }
    
    public FGetTRANSKEYResponse createFGetTRANSKEYResponse() {
        return new FGetTRANSKEYResponse();
    }
    
    /**
     * Creates the content object for the Exception element. Under Java name resolution, a type
     * named Exception declared in this package takes precedence over java.lang.Exception. The
     * element creator further down uses the same resolved type.
     */
    public Exception createException() {
        return new Exception();
    }
    
    public FGetWSTYPE createFGetWSTYPE() {
        return new FGetWSTYPE();
    }
    
    public FTransGetZipRecordsetResponse createFTransGetZipRecordsetResponse() {
        return new FTransGetZipRecordsetResponse();
    }
    
    public FTransGetSiteNum2 createFTransGetSiteNum2() {
        return new FTransGetSiteNum2();
    }
    
    public FResultSYSTASK createFResultSYSTASK() {
        return new FResultSYSTASK();
    }
    
    /**
     * FTransSendGroup is a bData scope owner, served by createFTransSendGroupBData.
     */
    public FTransSendGroup createFTransSendGroup() {
        return new FTransSendGroup();
    }
    
    public FTransGetZipRecordset createFTransGetZipRecordset() {
        return new FTransGetZipRecordset();
    }
    
    public FTransUploadGroup2 createFTransUploadGroup2() {
        return new FTransUploadGroup2();
    }
    
    public FGetHomeInformationResponse createFGetHomeInformationResponse() {
        return new FGetHomeInformationResponse();
    }
    
    public FGetHomeInformation2Response createFGetHomeInformation2Response() {
        return new FGetHomeInformation2Response();
    }
    
    /**
     * FTransUploadGroup3 is a bData scope owner, served by createFTransUploadGroup3BData.
     */
    public FTransUploadGroup3 createFTransUploadGroup3() {
        return new FTransUploadGroup3();
    }
    
    public FGetHomeInformation createFGetHomeInformation() {
        return new FGetHomeInformation();
    }
    
    public FTransCheck createFTransCheck() {
        return new FTransCheck();
    }
    
    /**
     * PosliteDownloadTask owns no scoped child, whereas its response type owns a return element.
     */
    public PosliteDownloadTask createPosliteDownloadTask() {
        return new PosliteDownloadTask();
    }
    
    /**
     * FTransDeleteGetTask3Response is the class whose name the shared return constant carries.
     * Like the other return owners, it is served by a scoped creator near the end.
     */
    public FTransDeleteGetTask3Response createFTransDeleteGetTask3Response() {
        return new FTransDeleteGetTask3Response();
    }
    
    public FExcelRstZipNormal createFExcelRstZipNormal() {
        return new FExcelRstZipNormal();
    }
    
    public FTransSiteCheck2Response createFTransSiteCheck2Response() {
        return new FTransSiteCheck2Response();
    }
    
    public FTransDeleteGetTask2Response createFTransDeleteGetTask2Response() {
        return new FTransDeleteGetTask2Response();
    }
    
    public FGetSYSTASK createFGetSYSTASK() {
        return new FGetSYSTASK();
    }
    
    public FGetASPFLG createFGetASPFLG() {
        return new FGetASPFLG();
    }
    
    public FTransDeleteGetFileTask createFTransDeleteGetFileTask() {
        return new FTransDeleteGetFileTask();
    }
    
    public FTransUploadGroupResponse createFTransUploadGroupResponse() {
        return new FTransUploadGroupResponse();
    }
    
    public FGenSYSTASK createFGenSYSTASK() {
        return new FGenSYSTASK();
    }
    
    public FTransGetSiteNum2Response createFTransGetSiteNum2Response() {
        return new FTransGetSiteNum2Response();
    }
    
    public FExcelFinanceData22 createFExcelFinanceData22() {
        return new FExcelFinanceData22();
    }
    
    public FTransGetZipRecordset2 createFTransGetZipRecordset2() {
        return new FTransGetZipRecordset2();
    }
    
    public FHomeFileCheck2Response createFHomeFileCheck2Response() {
        return new FHomeFileCheck2Response();
    }
    
    public FTransSiteCheckResponse createFTransSiteCheckResponse() {
        return new FTransSiteCheckResponse();
    }
    
    /**
     * FTransGetZipPostgresRstResponse owns a return declaration, built with
     * createFTransGetZipPostgresRstResponseReturn.
     */
    public FTransGetZipPostgresRstResponse createFTransGetZipPostgresRstResponse() {
        return new FTransGetZipPostgresRstResponse();
    }
    
    /**
     * PosliteDownloadTaskResponse owns a return declaration, built with
     * createPosliteDownloadTaskResponseReturn.
     */
    public PosliteDownloadTaskResponse createPosliteDownloadTaskResponse() {
        return new PosliteDownloadTaskResponse();
    }
    
    /**
     * FTransGetZipRecordset2Response owns a return declaration, built with
     * createFTransGetZipRecordset2ResponseReturn.
     */
    public FTransGetZipRecordset2Response createFTransGetZipRecordset2Response() {
        return new FTransGetZipRecordset2Response();
    }
    
    /**
     * Returns new Weighingetag content for the weighingetag element.
     */
    public Weighingetag createWeighingetag() {
        return new Weighingetag();
    }
    
    public PosliteCheck createPosliteCheck() {
        return new PosliteCheck();
    }
    
    public FTransUploadGroup2Response createFTransUploadGroup2Response() {
        return new FTransUploadGroup2Response();
    }
    
    public FTransSiteCheck3Response createFTransSiteCheck3Response() {
        return new FTransSiteCheck3Response();
    }
    
    public CheckPatchChannelResponse createCheckPatchChannelResponse() {
        return new CheckPatchChannelResponse();
    }
    
    public FTransUploadPatchInfoResponse createFTransUploadPatchInfoResponse() {
        return new FTransUploadPatchInfoResponse();
    }
    
    public FTransUploadPatchInfo2Response createFTransUploadPatchInfo2Response() {
        return new FTransUploadPatchInfo2Response();
    }
    
    /**
     * Creates the request content for checkPatchChannel. The response pair uses the same
     * lower-case check prefix in its element name.
     */
    public CheckPatchChannel createCheckPatchChannel() {
        return new CheckPatchChannel();
    }
    
    public TransMsg createTransMsg() {
        return new TransMsg();
    }
    
    /**
     * Each one-argument creator pairs a constant QName with the Java class and a null scope.
     * JAXBElement turns a null scope into GlobalScope.class, so the element is declared at
     * document level. For example, createFTransDeleteGetTaskResponse(r).getName().getLocalPart()
     * is fTrans_DeleteGet_TaskResponse and isGlobalScope() is true.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_TaskResponse")
    public JAXBElement<FTransDeleteGetTaskResponse> createFTransDeleteGetTaskResponse(
            FTransDeleteGetTaskResponse value) {
        return new JAXBElement<FTransDeleteGetTaskResponse>(_FTransDeleteGetTaskResponse_QNAME,
                FTransDeleteGetTaskResponse.class, null, value);
    }
    
    /**
     * Overloads share the name createFTransUploadGroup and Java picks one by argument count. The
     * no-argument form returns content, and this one returns that content wrapped as the
     * fTrans_Upload_Group element.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group")
    public JAXBElement<FTransUploadGroup> createFTransUploadGroup(FTransUploadGroup value) {
        return new JAXBElement<FTransUploadGroup>(_FTransUploadGroup_QNAME,
                FTransUploadGroup.class, null, value);
    }
        
    /**
     * JAXBElement accepts a null value; the element then reports isNil() as true. A null here
     * therefore yields an fAVersion element marked nil rather than an exception.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fAVersion")
    public JAXBElement<FAVersion> createFAVersion(FAVersion value) {
        return new JAXBElement<FAVersion>(_FAVersion_QNAME, FAVersion.class, null, value);
    }
    
    /**
     * The value passed in is stored in the wrapper as given; this method builds nothing around it
     * except the name, declared type and scope.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipResultsetResponse")
    public JAXBElement<FTransGetZipResultsetResponse> createFTransGetZipResultsetResponse(
            FTransGetZipResultsetResponse value) {
        return new JAXBElement<FTransGetZipResultsetResponse>(
                _FTransGetZipResultsetResponse_QNAME, FTransGetZipResultsetResponse.class, null,
                value);
    }
    
    /**
     * The declared type argument, FDEVTest.class, is what JAXB uses to choose the mapping for the
     * value when marshalling the fDEVTest element.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fDEVTest")
    public JAXBElement<FDEVTest> createFDEVTest(FDEVTest value) {
        return new JAXBElement<FDEVTest>(_FDEVTest_QNAME, FDEVTest.class, null, value);
    }
    
    /**
     * The constant _FPatchMaxMinVERResponse_QNAME and the annotation name
     * fPatch_Max_Min_VERResponse must agree. If only one were edited, the marshalled name and the
     * declared name would differ.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VERResponse")
    public JAXBElement<FPatchMaxMinVERResponse> createFPatchMaxMinVERResponse(
            FPatchMaxMinVERResponse value) {
        return new JAXBElement<FPatchMaxMinVERResponse>(_FPatchMaxMinVERResponse_QNAME,
                FPatchMaxMinVERResponse.class, null, value);
    }
    
    /**
     * Wraps a WeighingetagResponse as the global weighingetagResponse element; the scope stays
     * null like every other global creator here.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "weighingetagResponse")
    public JAXBElement<WeighingetagResponse> createWeighingetagResponse(WeighingetagResponse value) {
        return new JAXBElement<WeighingetagResponse>(_WeighingetagResponse_QNAME,
                WeighingetagResponse.class, null, value);
    }
    
    /**
     * fTrans_DeleteGet_TaskB, not fTrans_DeleteGet_Task, is the name given here. Mixing up the two
     * creators would send the same class under the wrong name.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_TaskB")
    public JAXBElement<FTransDeleteGetTaskB> createFTransDeleteGetTaskB(FTransDeleteGetTaskB value) {
        return new JAXBElement<FTransDeleteGetTaskB>(_FTransDeleteGetTaskB_QNAME,
                FTransDeleteGetTaskB.class, null, value);
    }
    
    /**
     * Example: createFTransOpt(o).getDeclaredType() returns FTransOpt.class and getValue() returns
     * o itself.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Opt")
    public JAXBElement<FTransOpt> createFTransOpt(FTransOpt value) {
        return new JAXBElement<FTransOpt>(_FTransOpt_QNAME, FTransOpt.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "posliteCheckResponse")
    public JAXBElement<PosliteCheckResponse> createPosliteCheckResponse(PosliteCheckResponse value) {
        return new JAXBElement<PosliteCheckResponse>(_PosliteCheckResponse_QNAME,
                PosliteCheckResponse.class, null, value);
    }
    
    /**
     * The Patch_Info family has three request creators, Info, Info2 and Info3, each bound to its
     * own class and QName.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_Info3")
    public JAXBElement<FTransUploadPatchInfo3> createFTransUploadPatchInfo3(
            FTransUploadPatchInfo3 value) {
        return new JAXBElement<FTransUploadPatchInfo3>(_FTransUploadPatchInfo3_QNAME,
                FTransUploadPatchInfo3.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_Info2")
    public JAXBElement<FTransUploadPatchInfo2> createFTransUploadPatchInfo2(
            FTransUploadPatchInfo2 value) {
        return new JAXBElement<FTransUploadPatchInfo2>(_FTransUploadPatchInfo2_QNAME,
                FTransUploadPatchInfo2.class, null, value);
    }
    
    /**
     * Wraps the response content for fTrans_Check. This file has no byte[] declaration scoped to
     * FTransCheckResponse.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_CheckResponse")
    public JAXBElement<FTransCheckResponse> createFTransCheckResponse(FTransCheckResponse value) {
        return new JAXBElement<FTransCheckResponse>(_FTransCheckResponse_QNAME,
                FTransCheckResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group3Response")
    public JAXBElement<FTransUploadGroup3Response> createFTransUploadGroup3Response(
            FTransUploadGroup3Response value) {
        return new JAXBElement<FTransUploadGroup3Response>(_FTransUploadGroup3Response_QNAME,
                FTransUploadGroup3Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Setting2Response")
    public JAXBElement<FHomeFileSetting2Response> createFHomeFileSetting2Response(
            FHomeFileSetting2Response value) {
        return new JAXBElement<FHomeFileSetting2Response>(_FHomeFileSetting2Response_QNAME,
                FHomeFileSetting2Response.class, null, value);
    }
    
    /**
     * Wraps the Task22 response globally. The same class also owns the scoped return declaration
     * handled by createFTransDeleteGetTask22ResponseReturn.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task22Response")
    public JAXBElement<FTransDeleteGetTask22Response> createFTransDeleteGetTask22Response(
            FTransDeleteGetTask22Response value) {
        return new JAXBElement<FTransDeleteGetTask22Response>(_FTransDeleteGetTask22Response_QNAME,
                FTransDeleteGetTask22Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task32Response")
    public JAXBElement<FTransDeleteGetTask32Response> createFTransDeleteGetTask32Response(
            FTransDeleteGetTask32Response value) {
        return new JAXBElement<FTransDeleteGetTask32Response>(_FTransDeleteGetTask32Response_QNAME,
                FTransDeleteGetTask32Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER22")
    public JAXBElement<FPatchMaxMinVER22> createFPatchMaxMinVER22(FPatchMaxMinVER22 value) {
        return new JAXBElement<FPatchMaxMinVER22>(_FPatchMaxMinVER22_QNAME,
                FPatchMaxMinVER22.class, null, value);
    }
    
    /**
     * The request wrapper for fTrans_GetZipPostgresRst. Only its response type carries a byte[]
     * return declaration.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipPostgresRst")
    public JAXBElement<FTransGetZipPostgresRst> createFTransGetZipPostgresRst(
            FTransGetZipPostgresRst value) {
        return new JAXBElement<FTransGetZipPostgresRst>(_FTransGetZipPostgresRst_QNAME,
                FTransGetZipPostgresRst.class, null, value);
    }
    
    /**
     * Produces the transDataResponse element. TransDataResponse is a different class from
     * TransData, the owner of the scoped data element.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "transDataResponse")
    public JAXBElement<TransDataResponse> createTransDataResponse(TransDataResponse value) {
        return new JAXBElement<TransDataResponse>(_TransDataResponse_QNAME,
                TransDataResponse.class, null, value);
    }
    
    /**
     * Wraps fTrans_InitZipRst. Its response, wrapped separately, is a return scope owner.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_InitZipRst")
    public JAXBElement<FTransInitZipRst> createFTransInitZipRst(FTransInitZipRst value) {
        return new JAXBElement<FTransInitZipRst>(_FTransInitZipRst_QNAME, FTransInitZipRst.class,
                null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fAVersionResponse")
    public JAXBElement<FAVersionResponse> createFAVersionResponse(FAVersionResponse value) {
        return new JAXBElement<FAVersionResponse>(_FAVersionResponse_QNAME, FAVersionResponse.class,
                null, value);
    }
    
    /**
     * The annotation is split across two lines but declares one name,
     * fTrans_Server_TimeZoneResponse, which matches the constant used here.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/",
            name = "fTrans_Server_TimeZoneResponse")
    public JAXBElement<FTransServerTimeZoneResponse> createFTransServerTimeZoneResponse(
            FTransServerTimeZoneResponse value) {
        return new JAXBElement<FTransServerTimeZoneResponse>(_FTransServerTimeZoneResponse_QNAME,
                FTransServerTimeZoneResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Home_Information2")
    public JAXBElement<FGetHomeInformation2> createFGetHomeInformation2(FGetHomeInformation2 value) {
        return new JAXBElement<FGetHomeInformation2>(_FGetHomeInformation2_QNAME,
                FGetHomeInformation2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_AP_VER2Response")
    public JAXBElement<FGetAPVER2Response> createFGetAPVER2Response(FGetAPVER2Response value) {
        return new JAXBElement<FGetAPVER2Response>(_FGetAPVER2Response_QNAME,
                FGetAPVER2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_SettingResponse")
    public JAXBElement<FHomeFileSettingResponse> createFHomeFileSettingResponse(
            FHomeFileSettingResponse value) {
        return new JAXBElement<FHomeFileSettingResponse>(_FHomeFileSettingResponse_QNAME,
                FHomeFileSettingResponse.class, null, value);
    }
    
    /**
     * Returns the global fTrans_Server_TimeZone element around the given request content.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Server_TimeZone")
    public JAXBElement<FTransServerTimeZone> createFTransServerTimeZone(
            FTransServerTimeZone value) {
        return new JAXBElement<FTransServerTimeZone>(_FTransServerTimeZone_QNAME,
                FTransServerTimeZone.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "posliteMessageResponse")
    public JAXBElement<PosliteMessageResponse> createPosliteMessageResponse(
            PosliteMessageResponse value) {
        return new JAXBElement<PosliteMessageResponse>(_PosliteMessageResponse_QNAME,
                PosliteMessageResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEYResponse")
    public JAXBElement<FGetManyRECKEYResponse> createFGetManyRECKEYResponse(
            FGetManyRECKEYResponse value) {
        return new JAXBElement<FGetManyRECKEYResponse>(_FGetManyRECKEYResponse_QNAME,
                FGetManyRECKEYResponse.class, null, value);
    }
    
    /**
     * Wraps the base fTrans_Site_Check request. The numbered variants 2 to 5 have their own
     * creators further down.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check")
    public JAXBElement<FTransSiteCheck> createFTransSiteCheck(FTransSiteCheck value) {
        return new JAXBElement<FTransSiteCheck>(_FTransSiteCheck_QNAME, FTransSiteCheck.class,
                null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_RstZip_NormalResponse")
    public JAXBElement<FExcelRstZipNormalResponse> createFExcelRstZipNormalResponse(
            FExcelRstZipNormalResponse value) {
        return new JAXBElement<FExcelRstZipNormalResponse>(_FExcelRstZipNormalResponse_QNAME,
                FExcelRstZipNormalResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_MessageResponse")
    public JAXBElement<FTransMessageResponse> createFTransMessageResponse(
            FTransMessageResponse value) {
        return new JAXBElement<FTransMessageResponse>(_FTransMessageResponse_QNAME,
                FTransMessageResponse.class, null, value);
    }
    
    /**
     * The global fTrans_Upload_Task element. Its bData child, a byte array, is not set here; it is
     * wrapped by createFTransUploadTaskBData with FTransUploadTask.class as scope.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task")
    public JAXBElement<FTransUploadTask> createFTransUploadTask(FTransUploadTask value) {
        return new JAXBElement<FTransUploadTask>(_FTransUploadTask_QNAME, FTransUploadTask.class,
                null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task3")
    public JAXBElement<FTransDeleteGetTask3> createFTransDeleteGetTask3(FTransDeleteGetTask3 value) {
        return new JAXBElement<FTransDeleteGetTask3>(_FTransDeleteGetTask3_QNAME,
                FTransDeleteGetTask3.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task2")
    public JAXBElement<FTransDeleteGetTask2> createFTransDeleteGetTask2(FTransDeleteGetTask2 value) {
        return new JAXBElement<FTransDeleteGetTask2>(_FTransDeleteGetTask2_QNAME,
                FTransDeleteGetTask2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Setting2")
    public JAXBElement<FHomeFileSetting2> createFHomeFileSetting2(FHomeFileSetting2 value) {
        return new JAXBElement<FHomeFileSetting2>(_FHomeFileSetting2_QNAME,
                FHomeFileSetting2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Setting")
    public JAXBElement<FHomeFileSetting> createFHomeFileSetting(FHomeFileSetting value) {
        return new JAXBElement<FHomeFileSetting>(_FHomeFileSetting_QNAME, FHomeFileSetting.class,
                null, value);
    }
    
    /**
     * The fATestDB element creator. Every creator in this block builds a new JAXBElement per call,
     * so no wrapper is shared or reused.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fATestDB")
    public JAXBElement<FATestDB> createFATestDB(FATestDB value) {
        return new JAXBElement<FATestDB>(_FATestDB_QNAME, FATestDB.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_AP_VER")
    public JAXBElement<FGetAPVER> createFGetAPVER(FGetAPVER value) {
        return new JAXBElement<FGetAPVER>(_FGetAPVER_QNAME, FGetAPVER.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_TaskBResponse")
    public JAXBElement<FTransDeleteGetTaskBResponse> createFTransDeleteGetTaskBResponse(
            FTransDeleteGetTaskBResponse value) {
        return new JAXBElement<FTransDeleteGetTaskBResponse>(
                _FTransDeleteGetTaskBResponse_QNAME, FTransDeleteGetTaskBResponse.class, null,
                value);
    }
    
    /**
     * Wraps FPatchMaxMinVER as fPatch_Max_Min_VER; the VER2 and VER22 variants are bound
     * elsewhere.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER")
    public JAXBElement<FPatchMaxMinVER> createFPatchMaxMinVER(FPatchMaxMinVER value) {
        return new JAXBElement<FPatchMaxMinVER>(_FPatchMaxMinVER_QNAME, FPatchMaxMinVER.class,
                null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipResultset")
    public JAXBElement<FTransGetZipResultset> createFTransGetZipResultset(
            FTransGetZipResultset value) {
        return new JAXBElement<FTransGetZipResultset>(_FTransGetZipResultset_QNAME,
                FTransGetZipResultset.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fATestDB2")
    public JAXBElement<FATestDB2> createFATestDB2(FATestDB2 value) {
        return new JAXBElement<FATestDB2>(_FATestDB2_QNAME, FATestDB2.class, null, value);
    }
    
    /**
     * Produces fTrans_Channel. The same method name with no argument returns the bare
     * FTransChannel instead.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Channel")
    public JAXBElement<FTransChannel> createFTransChannel(FTransChannel value) {
        return new JAXBElement<FTransChannel>(_FTransChannel_QNAME, FTransChannel.class, null,
                value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_Info")
    public JAXBElement<FTransUploadPatchInfo> createFTransUploadPatchInfo(
            FTransUploadPatchInfo value) {
        return new JAXBElement<FTransUploadPatchInfo>(_FTransUploadPatchInfo_QNAME,
                FTransUploadPatchInfo.class, null, value);
    }
    
    /**
     * The global fTrans_DeleteGet_Task request element. The corresponding response class owns a
     * scoped return declaration.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task")
    public JAXBElement<FTransDeleteGetTask> createFTransDeleteGetTask(FTransDeleteGetTask value) {
        return new JAXBElement<FTransDeleteGetTask>(_FTransDeleteGetTask_QNAME,
                FTransDeleteGetTask.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER22Response")
    public JAXBElement<FPatchMaxMinVER22Response> createFPatchMaxMinVER22Response(
            FPatchMaxMinVER22Response value) {
        return new JAXBElement<FPatchMaxMinVER22Response>(_FPatchMaxMinVER22Response_QNAME,
                FPatchMaxMinVER22Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check4Response")
    public JAXBElement<FTransSiteCheck4Response> createFTransSiteCheck4Response(
            FTransSiteCheck4Response value) {
        return new JAXBElement<FTransSiteCheck4Response>(_FTransSiteCheck4Response_QNAME,
                FTransSiteCheck4Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_CheckResponse")
    public JAXBElement<FHomeFileCheckResponse> createFHomeFileCheckResponse(
            FHomeFileCheckResponse value) {
        return new JAXBElement<FHomeFileCheckResponse>(_FHomeFileCheckResponse_QNAME,
                FHomeFileCheckResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_Finance_Data2Response")
    public JAXBElement<FExcelFinanceData2Response> createFExcelFinanceData2Response(
            FExcelFinanceData2Response value) {
        return new JAXBElement<FExcelFinanceData2Response>(_FExcelFinanceData2Response_QNAME,
                FExcelFinanceData2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_TaskResponse")
    public JAXBElement<FTransUploadTaskResponse> createFTransUploadTaskResponse(
            FTransUploadTaskResponse value) {
        return new JAXBElement<FTransUploadTaskResponse>(_FTransUploadTaskResponse_QNAME,
                FTransUploadTaskResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetSiteNum")
    public JAXBElement<FTransGetSiteNum> createFTransGetSiteNum(FTransGetSiteNum value) {
        return new JAXBElement<FTransGetSiteNum>(_FTransGetSiteNum_QNAME, FTransGetSiteNum.class,
                null, value);
    }
    
    /**
     * Wraps a PosliteMessage as posliteMessage, a name that starts with lower-case p in the
     * service namespace.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "posliteMessage")
    public JAXBElement<PosliteMessage> createPosliteMessage(PosliteMessage value) {
        return new JAXBElement<PosliteMessage>(_PosliteMessage_QNAME, PosliteMessage.class, null,
                value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY2Response")
    public JAXBElement<FGetManyRECKEY2Response> createFGetManyRECKEY2Response(
            FGetManyRECKEY2Response value) {
        return new JAXBElement<FGetManyRECKEY2Response>(_FGetManyRECKEY2Response_QNAME,
                FGetManyRECKEY2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_ASP_FLGResponse")
    public JAXBElement<FGetASPFLGResponse> createFGetASPFLGResponse(
            FGetASPFLGResponse value) {
        return new JAXBElement<FGetASPFLGResponse>(_FGetASPFLGResponse_QNAME,
                FGetASPFLGResponse.class, null, value);
    }
    
    /**
     * Wraps the FileTask2 response globally. Its byte[] return child has a separate scoped creator
     * near the end.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/",
            name = "fTrans_DeleteGet_FileTask2Response")
    public JAXBElement<FTransDeleteGetFileTask2Response> createFTransDeleteGetFileTask2Response(
            FTransDeleteGetFileTask2Response value) {
        return new JAXBElement<FTransDeleteGetFileTask2Response>(_FTransDeleteGetFileTask2Response_QNAME,
                FTransDeleteGetFileTask2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fATestDB2Response")
    public JAXBElement<FATestDB2Response> createFATestDB2Response(
            FATestDB2Response value) {
        return new JAXBElement<FATestDB2Response>(_FATestDB2Response_QNAME,
                FATestDB2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check5Response")
    public JAXBElement<FTransSiteCheck5Response> createFTransSiteCheck5Response(
            FTransSiteCheck5Response value) {
        return new JAXBElement<FTransSiteCheck5Response>(_FTransSiteCheck5Response_QNAME,
                FTransSiteCheck5Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_FileTaskResponse")
    public JAXBElement<FTransDeleteGetFileTaskResponse> createFTransDeleteGetFileTaskResponse(
            FTransDeleteGetFileTaskResponse value) {
        return new JAXBElement<FTransDeleteGetFileTaskResponse>(_FTransDeleteGetFileTaskResponse_QNAME,
                FTransDeleteGetFileTaskResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Channel2Response")
    public JAXBElement<FTransChannel2Response> createFTransChannel2Response(
            FTransChannel2Response value) {
        return new JAXBElement<FTransChannel2Response>(_FTransChannel2Response_QNAME,
                FTransChannel2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_Info3Response")
    public JAXBElement<FTransUploadPatchInfo3Response> createFTransUploadPatchInfo3Response(
            FTransUploadPatchInfo3Response value) {
        return new JAXBElement<FTransUploadPatchInfo3Response>(_FTransUploadPatchInfo3Response_QNAME,
                FTransUploadPatchInfo3Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY_ZIPResponse")
    public JAXBElement<FGetManyRECKEYZIPResponse> createFGetManyRECKEYZIPResponse(
            FGetManyRECKEYZIPResponse value) {
        return new JAXBElement<FGetManyRECKEYZIPResponse>(_FGetManyRECKEYZIPResponse_QNAME,
                FGetManyRECKEYZIPResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_RstZip_Normal2Response")
    public JAXBElement<FExcelRstZipNormal2Response> createFExcelRstZipNormal2Response(
            FExcelRstZipNormal2Response value) {
        return new JAXBElement<FExcelRstZipNormal2Response>(_FExcelRstZipNormal2Response_QNAME,
                FExcelRstZipNormal2Response.class, null, value);
    }
    
    /**
     * Produces fTrans_Message2. The base fTrans_Message has its own constant and creator, and
     * neither one covers the other.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Message2")
    public JAXBElement<FTransMessage2> createFTransMessage2(
            FTransMessage2 value) {
        return new JAXBElement<FTransMessage2>(_FTransMessage2_QNAME,
                FTransMessage2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task2")
    public JAXBElement<FTransUploadTask2> createFTransUploadTask2(FTransUploadTask2 value) {
        return new JAXBElement<FTransUploadTask2>(_FTransUploadTask2_QNAME,
                FTransUploadTask2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task3")
    public JAXBElement<FTransUploadTask3> createFTransUploadTask3(FTransUploadTask3 value) {
        return new JAXBElement<FTransUploadTask3>(_FTransUploadTask3_QNAME,
                FTransUploadTask3.class, null, value);
    }
    
    /**
     * fDEVTestResponse is the counterpart of fDEVTest. The two creators differ only in QName and
     * declared type.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fDEVTestResponse")
    public JAXBElement<FDEVTestResponse> createFDEVTestResponse(FDEVTestResponse value) {
        return new JAXBElement<FDEVTestResponse>(_FDEVTestResponse_QNAME, FDEVTestResponse.class,
                null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "posliteUploadTaskResponse")
    public JAXBElement<PosliteUploadTaskResponse> createPosliteUploadTaskResponse(
            PosliteUploadTaskResponse value) {
        return new JAXBElement<PosliteUploadTaskResponse>(_PosliteUploadTaskResponse_QNAME,
                PosliteUploadTaskResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_SYS_TASKResponse")
    public JAXBElement<FGetSYSTASKResponse> createFGetSYSTASKResponse(FGetSYSTASKResponse value) {
        return new JAXBElement<FGetSYSTASKResponse>(_FGetSYSTASKResponse_QNAME,
                FGetSYSTASKResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Send_GroupResponse")
    public JAXBElement<FTransSendGroupResponse> createFTransSendGroupResponse(
            FTransSendGroupResponse value) {
        return new JAXBElement<FTransSendGroupResponse>(_FTransSendGroupResponse_QNAME,
                FTransSendGroupResponse.class, null, value);
    }
    
    /**
     * Wraps an FTransChannel2 as fTrans_Channel2, declared globally with a null scope.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Channel2")
    public JAXBElement<FTransChannel2> createFTransChannel2(FTransChannel2 value) {
        return new JAXBElement<FTransChannel2>(_FTransChannel2_QNAME, FTransChannel2.class, null,
                value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY")
    public JAXBElement<FGetManyRECKEY> createFGetManyRECKEY(FGetManyRECKEY value) {
        return new JAXBElement<FGetManyRECKEY>(_FGetManyRECKEY_QNAME, FGetManyRECKEY.class, null,
                value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Message2Response")
    public JAXBElement<FTransMessage2Response> createFTransMessage2Response(
            FTransMessage2Response value) {
        return new JAXBElement<FTransMessage2Response>(_FTransMessage2Response_QNAME,
                FTransMessage2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGen_SYS_TASKResponse")
    public JAXBElement<FGenSYSTASKResponse> createFGenSYSTASKResponse(FGenSYSTASKResponse value) {
        return new JAXBElement<FGenSYSTASKResponse>(_FGenSYSTASKResponse_QNAME,
                FGenSYSTASKResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetSiteNumResponse")
    public JAXBElement<FTransGetSiteNumResponse> createFTransGetSiteNumResponse(
            FTransGetSiteNumResponse value) {
        return new JAXBElement<FTransGetSiteNumResponse>(_FTransGetSiteNumResponse_QNAME,
                FTransGetSiteNumResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Check2Response")
    public JAXBElement<FHomeFileCheck2Response> createFHomeFileCheck2Response(
            FHomeFileCheck2Response value) {
        return new JAXBElement<FHomeFileCheck2Response>(_FHomeFileCheck2Response_QNAME,
                FHomeFileCheck2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_CheckResponse")
    public JAXBElement<FTransSiteCheckResponse> createFTransSiteCheckResponse(
            FTransSiteCheckResponse value) {
        return new JAXBElement<FTransSiteCheckResponse>(_FTransSiteCheckResponse_QNAME,
                FTransSiteCheckResponse.class, null, value);
    }
    
    /**
     * Wraps the Postgres result response globally. Inside it, the byte[] return element is
     * declared with FTransGetZipPostgresRstResponse.class as scope.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipPostgresRstResponse")
    public JAXBElement<FTransGetZipPostgresRstResponse> createFTransGetZipPostgresRstResponse(
            FTransGetZipPostgresRstResponse value) {
        return new JAXBElement<FTransGetZipPostgresRstResponse>(
                _FTransGetZipPostgresRstResponse_QNAME, FTransGetZipPostgresRstResponse.class,
                null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipRecordset2Response")
    public JAXBElement<FTransGetZipRecordset2Response> createFTransGetZipRecordset2Response(
            FTransGetZipRecordset2Response value) {
        return new JAXBElement<FTransGetZipRecordset2Response>(
                _FTransGetZipRecordset2Response_QNAME, FTransGetZipRecordset2Response.class, null,
                value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "posliteDownloadTaskResponse")
    public JAXBElement<PosliteDownloadTaskResponse> createPosliteDownloadTaskResponse(
            PosliteDownloadTaskResponse value) {
        return new JAXBElement<PosliteDownloadTaskResponse>(_PosliteDownloadTaskResponse_QNAME,
                PosliteDownloadTaskResponse.class, null, value);
    }
    
    /**
     * Produces the weighingetag element around the given content, scope null.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "weighingetag")
    public JAXBElement<Weighingetag> createWeighingetag(
            Weighingetag value) {
        return new JAXBElement<Weighingetag>(_Weighingetag_QNAME,
                Weighingetag.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check3Response")
    public JAXBElement<FTransSiteCheck3Response> createFTransSiteCheck3Response(
            FTransSiteCheck3Response value) {
        return new JAXBElement<FTransSiteCheck3Response>(_FTransSiteCheck3Response_QNAME,
                FTransSiteCheck3Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group2Response")
    public JAXBElement<FTransUploadGroup2Response> createFTransUploadGroup2Response(
            FTransUploadGroup2Response value) {
        return new JAXBElement<FTransUploadGroup2Response>(_FTransUploadGroup2Response_QNAME,
                FTransUploadGroup2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "posliteCheck")
    public JAXBElement<PosliteCheck> createPosliteCheck(
            PosliteCheck value) {
        return new JAXBElement<PosliteCheck>(_PosliteCheck_QNAME,
                PosliteCheck.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "checkPatchChannelResponse")
    public JAXBElement<CheckPatchChannelResponse> createCheckPatchChannelResponse(
            CheckPatchChannelResponse value) {
        return new JAXBElement<CheckPatchChannelResponse>(_CheckPatchChannelResponse_QNAME,
                CheckPatchChannelResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_Info2Response")
    public JAXBElement<FTransUploadPatchInfo2Response> createFTransUploadPatchInfo2Response(
            FTransUploadPatchInfo2Response value) {
        return new JAXBElement<FTransUploadPatchInfo2Response>(_FTransUploadPatchInfo2Response_QNAME,
                FTransUploadPatchInfo2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Patch_InfoResponse")
    public JAXBElement<FTransUploadPatchInfoResponse> createFTransUploadPatchInfoResponse(
            FTransUploadPatchInfoResponse value) {
        return new JAXBElement<FTransUploadPatchInfoResponse>(_FTransUploadPatchInfoResponse_QNAME,
                FTransUploadPatchInfoResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "checkPatchChannel")
    public JAXBElement<CheckPatchChannel> createCheckPatchChannel(
            CheckPatchChannel value) {
        return new JAXBElement<CheckPatchChannel>(_CheckPatchChannel_QNAME,
                CheckPatchChannel.class, null, value);
    }
    
    /**
     * Wraps the Exception content type under the element name Exception. This element has no
     * name-plus-Response partner among the declarations.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "Exception")
    public JAXBElement<Exception> createException(
            Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME,
                Exception.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_TRANS_KEYResponse")
    public JAXBElement<FGetTRANSKEYResponse> createFGetTRANSKEYResponse(
            FGetTRANSKEYResponse value) {
        return new JAXBElement<FGetTRANSKEYResponse>(_FGetTRANSKEYResponse_QNAME,
                FGetTRANSKEYResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipRecordsetResponse")
    public JAXBElement<FTransGetZipRecordsetResponse> createFTransGetZipRecordsetResponse(
            FTransGetZipRecordsetResponse value) {
        return new JAXBElement<FTransGetZipRecordsetResponse>(
                _FTransGetZipRecordsetResponse_QNAME, FTransGetZipRecordsetResponse.class, null,
                value);
    }
    
    /**
     * Produces fGet_WSTYPE. Note the capitalisation, which the QName keeps exactly.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_WSTYPE")
    public JAXBElement<FGetWSTYPE> createFGetWSTYPE(FGetWSTYPE value) {
        return new JAXBElement<FGetWSTYPE>(_FGetWSTYPE_QNAME, FGetWSTYPE.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetSiteNum2")
    public JAXBElement<FTransGetSiteNum2> createFTransGetSiteNum2(FTransGetSiteNum2 value) {
        return new JAXBElement<FTransGetSiteNum2>(_FTransGetSiteNum2_QNAME, FTransGetSiteNum2.class,
                null, value);
    }
    
    /**
     * Wraps an FResultSYSTASK as fResult_SYS_TASK; its response has its own creator.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fResult_SYS_TASK")
    public JAXBElement<FResultSYSTASK> createFResultSYSTASK(FResultSYSTASK value) {
        return new JAXBElement<FResultSYSTASK>(_FResultSYSTASK_QNAME, FResultSYSTASK.class, null,
                value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipRecordset")
    public JAXBElement<FTransGetZipRecordset> createFTransGetZipRecordset(
            FTransGetZipRecordset value) {
        return new JAXBElement<FTransGetZipRecordset>(_FTransGetZipRecordset_QNAME,
                FTransGetZipRecordset.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Send_Group")
    public JAXBElement<FTransSendGroup> createFTransSendGroup(FTransSendGroup value) {
        return new JAXBElement<FTransSendGroup>(_FTransSendGroup_QNAME, FTransSendGroup.class, null,
                value);
    }
    
    /**
     * Produces the global fTrans_Upload_Group3 element. Its bData child is scoped to
     * FTransUploadGroup3.class by a separate creator.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group3")
    public JAXBElement<FTransUploadGroup3> createFTransUploadGroup3(
            FTransUploadGroup3 value) {
        return new JAXBElement<FTransUploadGroup3>(_FTransUploadGroup3_QNAME,
                FTransUploadGroup3.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/",
            name = "fGet_Home_Information2Response")
    public JAXBElement<FGetHomeInformation2Response> createFGetHomeInformation2Response(
            FGetHomeInformation2Response value) {
        return new JAXBElement<FGetHomeInformation2Response>(_FGetHomeInformation2Response_QNAME,
                FGetHomeInformation2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Home_InformationResponse")
    public JAXBElement<FGetHomeInformationResponse> createFGetHomeInformationResponse(
            FGetHomeInformationResponse value) {
        return new JAXBElement<FGetHomeInformationResponse>(_FGetHomeInformationResponse_QNAME,
                FGetHomeInformationResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Group2")
    public JAXBElement<FTransUploadGroup2> createFTransUploadGroup2(
            FTransUploadGroup2 value) {
        return new JAXBElement<FTransUploadGroup2>(_FTransUploadGroup2_QNAME,
                FTransUploadGroup2.class, null, value);
    }
    
    /**
     * Wraps FTransCheck as the global fTrans_Check element.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Check")
    public JAXBElement<FTransCheck> createFTransCheck(
            FTransCheck value) {
        return new JAXBElement<FTransCheck>(_FTransCheck_QNAME,
                FTransCheck.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Home_Information")
    public JAXBElement<FGetHomeInformation> createFGetHomeInformation(
            FGetHomeInformation value) {
        return new JAXBElement<FGetHomeInformation>(_FGetHomeInformation_QNAME,
                FGetHomeInformation.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_RstZip_Normal")
    public JAXBElement<FExcelRstZipNormal> createFExcelRstZipNormal(
            FExcelRstZipNormal value) {
        return new JAXBElement<FExcelRstZipNormal>(_FExcelRstZipNormal_QNAME,
                FExcelRstZipNormal.class, null, value);
    }
    
    /**
     * The global Task3 response wrapper. Its byte[] child is built with the shared return QName
     * scoped to FTransDeleteGetTask3Response.class.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task3Response")
    public JAXBElement<FTransDeleteGetTask3Response> createFTransDeleteGetTask3Response(
            FTransDeleteGetTask3Response value) {
        return new JAXBElement<FTransDeleteGetTask3Response>(_FTransDeleteGetTask3Response_QNAME,
                FTransDeleteGetTask3Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "posliteDownloadTask")
    public JAXBElement<PosliteDownloadTask> createPosliteDownloadTask(
            PosliteDownloadTask value) {
        return new JAXBElement<PosliteDownloadTask>(_PosliteDownloadTask_QNAME,
                PosliteDownloadTask.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task2Response")
    public JAXBElement<FTransDeleteGetTask2Response> createFTransDeleteGetTask2Response(
            FTransDeleteGetTask2Response value) {
        return new JAXBElement<FTransDeleteGetTask2Response>(_FTransDeleteGetTask2Response_QNAME,
                FTransDeleteGetTask2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check2Response")
    public JAXBElement<FTransSiteCheck2Response> createFTransSiteCheck2Response(
            FTransSiteCheck2Response value) {
        return new JAXBElement<FTransSiteCheck2Response>(_FTransSiteCheck2Response_QNAME,
                FTransSiteCheck2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_ASP_FLG")
    public JAXBElement<FGetASPFLG> createFGetASPFLG(
            FGetASPFLG value) {
        return new JAXBElement<FGetASPFLG>(_FGetASPFLG_QNAME,
                FGetASPFLG.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_SYS_TASK")
    public JAXBElement<FGetSYSTASK> createFGetSYSTASK(
            FGetSYSTASK value) {
        return new JAXBElement<FGetSYSTASK>(_FGetSYSTASK_QNAME,
                FGetSYSTASK.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetSiteNum2Response")
    public JAXBElement<FTransGetSiteNum2Response> createFTransGetSiteNum2Response(
            FTransGetSiteNum2Response value) {
        return new JAXBElement<FTransGetSiteNum2Response>(_FTransGetSiteNum2Response_QNAME,
                FTransGetSiteNum2Response.class, null, value);
    }
    
    /**
     * Wraps an FGenSYSTASK as fGen_SYS_TASK; fGet_SYS_TASK is a different element with its own
     * creator.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGen_SYS_TASK")
    public JAXBElement<FGenSYSTASK> createFGenSYSTASK(
            FGenSYSTASK value) {
        return new JAXBElement<FGenSYSTASK>(_FGenSYSTASK_QNAME,
                FGenSYSTASK.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_GroupResponse")
    public JAXBElement<FTransUploadGroupResponse> createFTransUploadGroupResponse(
            FTransUploadGroupResponse value) {
        return new JAXBElement<FTransUploadGroupResponse>(_FTransUploadGroupResponse_QNAME,
                FTransUploadGroupResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_FileTask")
    public JAXBElement<FTransDeleteGetFileTask> createFTransDeleteGetFileTask(
            FTransDeleteGetFileTask value) {
        return new JAXBElement<FTransDeleteGetFileTask>(_FTransDeleteGetFileTask_QNAME,
                FTransDeleteGetFileTask.class, null, value);
    }
    
    /**
     * Produces fExcel_Finance_Data22. It sits alongside fExcel_Finance_Data2 as a separate name,
     * not an alias.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_Finance_Data22")
    public JAXBElement<FExcelFinanceData22> createFExcelFinanceData22(FExcelFinanceData22 value) {
        return new JAXBElement<FExcelFinanceData22>(_FExcelFinanceData22_QNAME,
                FExcelFinanceData22.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipRecordset2")
    public JAXBElement<FTransGetZipRecordset2> createFTransGetZipRecordset2(
            FTransGetZipRecordset2 value) {
        return new JAXBElement<FTransGetZipRecordset2>(_FTransGetZipRecordset2_QNAME,
                FTransGetZipRecordset2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Send_Task")
    public JAXBElement<FTransSendTask> createFTransSendTask(
            FTransSendTask value) {
        return new JAXBElement<FTransSendTask>(_FTransSendTask_QNAME,
                FTransSendTask.class, null, value);
    }
    
    /**
     * Wraps the fGet_Many_REC_KEY_ZIP request. Only the response type of this pair owns a return
     * declaration.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY_ZIP")
    public JAXBElement<FGetManyRECKEYZIP> createFGetManyRECKEYZIP(
            FGetManyRECKEYZIP value) {
        return new JAXBElement<FGetManyRECKEYZIP>(_FGetManyRECKEYZIP_QNAME,
                FGetManyRECKEYZIP.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_FileTask2")
    public JAXBElement<FTransDeleteGetFileTask2> createFTransDeleteGetFileTask2(
            FTransDeleteGetFileTask2 value) {
        return new JAXBElement<FTransDeleteGetFileTask2>(_FTransDeleteGetFileTask2_QNAME,
                FTransDeleteGetFileTask2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER2")
    public JAXBElement<FPatchMaxMinVER2> createFPatchMaxMinVER2(
            FPatchMaxMinVER2 value) {
        return new JAXBElement<FPatchMaxMinVER2>(_FPatchMaxMinVER2_QNAME,
                FPatchMaxMinVER2.class, null, value);
    }
    
    /**
     * Produces fTrans_Site_Check4 around the given FTransSiteCheck4 content.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check4")
    public JAXBElement<FTransSiteCheck4> createFTransSiteCheck4(
            FTransSiteCheck4 value) {
        return new JAXBElement<FTransSiteCheck4>(_FTransSiteCheck4_QNAME,
                FTransSiteCheck4.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check3")
    public JAXBElement<FTransSiteCheck3> createFTransSiteCheck3(
            FTransSiteCheck3 value) {
        return new JAXBElement<FTransSiteCheck3>(_FTransSiteCheck3_QNAME,
                FTransSiteCheck3.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check2")
    public JAXBElement<FTransSiteCheck2> createFTransSiteCheck2(
            FTransSiteCheck2 value) {
        return new JAXBElement<FTransSiteCheck2>(_FTransSiteCheck2_QNAME,
                FTransSiteCheck2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_WSTYPEResponse")
    public JAXBElement<FGetWSTYPEResponse> createFGetWSTYPEResponse(
            FGetWSTYPEResponse value) {
        return new JAXBElement<FGetWSTYPEResponse>(_FGetWSTYPEResponse_QNAME,
                FGetWSTYPEResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fATestDBResponse")
    public JAXBElement<FATestDBResponse> createFATestDBResponse(
            FATestDBResponse value) {
        return new JAXBElement<FATestDBResponse>(_FATestDBResponse_QNAME,
                FATestDBResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Site_Check5")
    public JAXBElement<FTransSiteCheck5> createFTransSiteCheck5(
            FTransSiteCheck5 value) {
        return new JAXBElement<FTransSiteCheck5>(_FTransSiteCheck5_QNAME,
                FTransSiteCheck5.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Send_TaskResponse")
    public JAXBElement<FTransSendTaskResponse> createFTransSendTaskResponse(
            FTransSendTaskResponse value) {
        return new JAXBElement<FTransSendTaskResponse>(_FTransSendTaskResponse_QNAME,
                FTransSendTaskResponse.class, null, value);
    }
    
    /**
     * Wraps the VER2 response. getName().getLocalPart() on the result is
     * fPatch_Max_Min_VER2Response.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fPatch_Max_Min_VER2Response")
    public JAXBElement<FPatchMaxMinVER2Response> createFPatchMaxMinVER2Response(
            FPatchMaxMinVER2Response value) {
        return new JAXBElement<FPatchMaxMinVER2Response>(_FPatchMaxMinVER2Response_QNAME,
                FPatchMaxMinVER2Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task32")
    public JAXBElement<FTransDeleteGetTask32> createFTransDeleteGetTask32(
            FTransDeleteGetTask32 value) {
        return new JAXBElement<FTransDeleteGetTask32>(_FTransDeleteGetTask32_QNAME,
                FTransDeleteGetTask32.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_ChannelResponse")
    public JAXBElement<FTransChannelResponse> createFTransChannelResponse(
            FTransChannelResponse value) {
        return new JAXBElement<FTransChannelResponse>(_FTransChannelResponse_QNAME,
                FTransChannelResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task2Response")
    public JAXBElement<FTransUploadTask2Response> createFTransUploadTask2Response(
            FTransUploadTask2Response value) {
        return new JAXBElement<FTransUploadTask2Response>(_FTransUploadTask2Response_QNAME,
                FTransUploadTask2Response.class, null, value);
    }
    
    /**
     * Produces the global posliteUploadTask element. Its bData payload is wrapped separately with
     * PosliteUploadTask.class as scope.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "posliteUploadTask")
    public JAXBElement<PosliteUploadTask> createPosliteUploadTask(
            PosliteUploadTask value) {
        return new JAXBElement<PosliteUploadTask>(_PosliteUploadTask_QNAME,
                PosliteUploadTask.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fResult_SYS_TASKResponse")
    public JAXBElement<FResultSYSTASKResponse> createFResultSYSTASKResponse(
            FResultSYSTASKResponse value) {
        return new JAXBElement<FResultSYSTASKResponse>(_FResultSYSTASKResponse_QNAME,
                FResultSYSTASKResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Syn_ChannelResponse")
    public JAXBElement<FTransSynChannelResponse> createFTransSynChannelResponse(
            FTransSynChannelResponse value) {
        return new JAXBElement<FTransSynChannelResponse>(_FTransSynChannelResponse_QNAME,
                FTransSynChannelResponse.class, null, value);
    }
    
    /**
     * Wraps FGetTRANSKEY as fGet_TRANS_KEY with a null scope.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_TRANS_KEY")
    public JAXBElement<FGetTRANSKEY> createFGetTRANSKEY(
            FGetTRANSKEY value) {
        return new JAXBElement<FGetTRANSKEY>(_FGetTRANSKEY_QNAME,
                FGetTRANSKEY.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_AP_VERResponse")
    public JAXBElement<FGetAPVERResponse> createFGetAPVERResponse(
            FGetAPVERResponse value) {
        return new JAXBElement<FGetAPVERResponse>(_FGetAPVERResponse_QNAME,
                FGetAPVERResponse.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_Many_REC_KEY2")
    public JAXBElement<FGetManyRECKEY2> createFGetManyRECKEY2(
            FGetManyRECKEY2 value) {
        return new JAXBElement<FGetManyRECKEY2>(_FGetManyRECKEY2_QNAME,
                FGetManyRECKEY2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fGet_AP_VER2")
    public JAXBElement<FGetAPVER2> createFGetAPVER2(
            FGetAPVER2 value) {
        return new JAXBElement<FGetAPVER2>(_FGetAPVER2_QNAME,
                FGetAPVER2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Upload_Task3Response")
    public JAXBElement<FTransUploadTask3Response> createFTransUploadTask3Response(
            FTransUploadTask3Response value) {
        return new JAXBElement<FTransUploadTask3Response>(_FTransUploadTask3Response_QNAME,
                FTransUploadTask3Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_Finance_Data22Response")
    public JAXBElement<FExcelFinanceData22Response> createFExcelFinanceData22Response(
            FExcelFinanceData22Response value) {
        return new JAXBElement<FExcelFinanceData22Response>(_FExcelFinanceData22Response_QNAME,
                FExcelFinanceData22Response.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipResultset2")
    public JAXBElement<FTransGetZipResultset2> createFTransGetZipResultset2(
            FTransGetZipResultset2 value) {
        return new JAXBElement<FTransGetZipResultset2>(_FTransGetZipResultset2_QNAME,
                FTransGetZipResultset2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_OptResponse")
    public JAXBElement<FTransOptResponse> createFTransOptResponse(
            FTransOptResponse value) {
        return new JAXBElement<FTransOptResponse>(_FTransOptResponse_QNAME,
                FTransOptResponse.class, null, value);
    }
    
    /**
     * Produces the global transData element. The data child inside TransData is wrapped by
     * createTransDataData, not here.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "transData")
    public JAXBElement<TransData> createTransData(
            TransData value) {
        return new JAXBElement<TransData>(_TransData_QNAME,
                TransData.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Check")
    public JAXBElement<FHomeFileCheck> createFHomeFileCheck(
            FHomeFileCheck value) {
        return new JAXBElement<FHomeFileCheck>(_FHomeFileCheck_QNAME,
                FHomeFileCheck.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Syn_Channel")
    public JAXBElement<FTransSynChannel> createFTransSynChannel(
            FTransSynChannel value) {
        return new JAXBElement<FTransSynChannel>(_FTransSynChannel_QNAME,
                FTransSynChannel.class, null, value);
    }
    
    /**
     * Wraps the base fTrans_Message request; fTrans_Message2 is bound by its own creator.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_Message")
    public JAXBElement<FTransMessage> createFTransMessage(
            FTransMessage value) {
        return new JAXBElement<FTransMessage>(_FTransMessage_QNAME,
                FTransMessage.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_Finance_Data2")
    public JAXBElement<FExcelFinanceData2> createFExcelFinanceData2(
            FExcelFinanceData2 value) {
        return new JAXBElement<FExcelFinanceData2>(_FExcelFinanceData2_QNAME,
                FExcelFinanceData2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fHomeFile_Check2")
    public JAXBElement<FHomeFileCheck2> createFHomeFileCheck2(
            FHomeFileCheck2 value) {
        return new JAXBElement<FHomeFileCheck2>(_FHomeFileCheck2_QNAME,
                FHomeFileCheck2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_InitZipRstResponse")
    public JAXBElement<FTransInitZipRstResponse> createFTransInitZipRstResponse(
            FTransInitZipRstResponse value) {
        return new JAXBElement<FTransInitZipRstResponse>(_FTransInitZipRstResponse_QNAME,
                FTransInitZipRstResponse.class, null, value);
    }
    
    /**
     * Produces fExcel_RstZip_Normal2, separate from fExcel_RstZip_Normal.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fExcel_RstZip_Normal2")
    public JAXBElement<FExcelRstZipNormal2> createFExcelRstZipNormal2(
            FExcelRstZipNormal2 value) {
        return new JAXBElement<FExcelRstZipNormal2>(_FExcelRstZipNormal2_QNAME,
                FExcelRstZipNormal2.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_DeleteGet_Task22")
    public JAXBElement<FTransDeleteGetTask22> createFTransDeleteGetTask22(
            FTransDeleteGetTask22 value) {
        return new JAXBElement<FTransDeleteGetTask22>(_FTransDeleteGetTask22_QNAME,
                FTransDeleteGetTask22.class, null, value);
    }
    
    /**
     * This is the last global creator. Every method after it passes a non-null scope and the
     * unqualified QNames instead of the service namespace.
     */
    @XmlElementDecl(namespace = "http://trans.bririren.com/", name = "fTrans_GetZipResultset2Response")
    public JAXBElement<FTransGetZipResultset2Response> createFTransGetZipResultset2Response(
            FTransGetZipResultset2Response value) {
        return new JAXBElement<FTransGetZipResultset2Response>(
                _FTransGetZipResultset2Response_QNAME, FTransGetZipResultset2Response.class, null,
                value);
    }
    
    /**
     * Scoped creators bind a local name to one parent class. createFTransUploadTaskBData(b)
     * returns an element whose name is the unqualified bData, whose declared type is byte[].class
     * and whose scope is FTransUploadTask.class, so isGlobalScope() is false. JAXB maps byte[] to
     * xs:base64Binary by default, so the bytes travel as base64 text.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadTask.class)
    public JAXBElement<byte[]> createFTransUploadTaskBData(byte[] value) {
        // The cast to byte[] changes nothing at runtime because the parameter is already byte[].
        // The scope argument is what separates this declaration from the eight other bData
        // declarations.
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                FTransUploadTask.class, ((byte[]) value));
    }
    
    /**
     * Same local name return as sixteen other declarations. The scope
     * FTransDeleteGetTask3Response.class is what lets JAXB use this declaration only for return
     * children of that class.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTask3Response.class)
    public JAXBElement<byte[]> createFTransDeleteGetTask3ResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransDeleteGetTask3Response.class, ((byte[]) value));
    }
    
    /**
     * Reuses the constant named after Task3Response. Its value is just the unqualified QName
     * return, so sharing it is correct, and the name carries no extra meaning.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipPostgresRstResponse.class)
    public JAXBElement<byte[]> createFTransGetZipPostgresRstResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransGetZipPostgresRstResponse.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransGetZipRecordsetResponse. The Recordset2 response has its own
     * declaration, because scopes are matched by exact class.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipRecordsetResponse.class)
    public JAXBElement<byte[]> createFTransGetZipRecordsetResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransGetZipRecordsetResponse.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransDeleteGetFileTaskResponse. A null byte array gives a nil element, and
     * an empty array gives an element with no text.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetFileTaskResponse.class)
    public JAXBElement<byte[]> createFTransDeleteGetFileTaskResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransDeleteGetFileTaskResponse.class, ((byte[]) value));
    }
    
    /**
     * bData scoped to FTransUploadGroup3. Upload_Group and Upload_Group2 each need their own
     * declaration because scope is one class per declaration.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadGroup3.class)
    public JAXBElement<byte[]> createFTransUploadGroup3BData(byte[] value) {
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                FTransUploadGroup3.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FGetManyRECKEYZIPResponse. Among the REC_KEY response types, this is the
     * only one with a byte[] child declared here.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FGetManyRECKEYZIPResponse.class)
    public JAXBElement<byte[]> createFGetManyRECKEYZIPResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FGetManyRECKEYZIPResponse.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransDeleteGetTask22Response, the Task22 counterpart of the Task3
     * declaration above.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTask22Response.class)
    public JAXBElement<byte[]> createFTransDeleteGetTask22ResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransDeleteGetTask22Response.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransGetZipResultsetResponse; the Resultset2 response is declared
     * separately further down.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipResultsetResponse.class)
    public JAXBElement<byte[]> createFTransGetZipResultsetResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransGetZipResultsetResponse.class, ((byte[]) value));
    }
    
    /**
     * The data QName is used only here. createTransDataData(b).getScope() is TransData.class, so a
     * data child is recognised only inside TransData content.
     */
    @XmlElementDecl(namespace = "", name = "data", scope = TransData.class)
    public JAXBElement<byte[]> createTransDataData(byte[] value) {
        return new JAXBElement<byte[]>(_TransDataData_QNAME, byte[].class,
                TransData.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to the base FTransDeleteGetTaskResponse. Example: getName().getNamespaceURI()
     * on the result is the empty string and getLocalPart() is return.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTaskResponse.class)
    public JAXBElement<byte[]> createFTransDeleteGetTaskResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransDeleteGetTaskResponse.class, ((byte[]) value));
    }
    
    /**
     * bData scoped to FTransUploadTask3, built with the shared bData constant.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadTask3.class)
    public JAXBElement<byte[]> createFTransUploadTask3BData(byte[] value) {
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                FTransUploadTask3.class, ((byte[]) value));
    }
    
    /**
     * bData scoped to FTransSendGroup. The response class FTransSendGroupResponse has no byte[]
     * declaration here.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = FTransSendGroup.class)
    public JAXBElement<byte[]> createFTransSendGroupBData(byte[] value) {
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                FTransSendGroup.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransDeleteGetTaskBResponse, so the B variant gets its own binding even
     * though the local name is the same.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTaskBResponse.class)
    public JAXBElement<byte[]> createFTransDeleteGetTaskBResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransDeleteGetTaskBResponse.class, ((byte[]) value));
    }
    
    /**
     * bData scoped to FTransSendTask. It uses the same QName as the upload creators, so only the
     * scope class tells them apart.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = FTransSendTask.class)
    public JAXBElement<byte[]> createFTransSendTaskBData(byte[] value) {
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                FTransSendTask.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to PosliteDownloadTaskResponse; PosliteUploadTaskResponse has no such
     * declaration.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = PosliteDownloadTaskResponse.class)
    public JAXBElement<byte[]> createPosliteDownloadTaskResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                PosliteDownloadTaskResponse.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransGetZipRecordset2Response, separate from the
     * FTransGetZipRecordsetResponse declaration above.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipRecordset2Response.class)
    public JAXBElement<byte[]> createFTransGetZipRecordset2ResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransGetZipRecordset2Response.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransDeleteGetFileTask2Response, the second file-task response bound here.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetFileTask2Response.class)
    public JAXBElement<byte[]> createFTransDeleteGetFileTask2ResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransDeleteGetFileTask2Response.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransDeleteGetTask32Response, paired with the Task32 global wrapper
     * declared earlier.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTask32Response.class)
    public JAXBElement<byte[]> createFTransDeleteGetTask32ResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransDeleteGetTask32Response.class, ((byte[]) value));
    }
    
    /**
     * bData scoped to the base FTransUploadGroup, built with the shared bData constant.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadGroup.class)
    public JAXBElement<byte[]> createFTransUploadGroupBData(byte[] value) {
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                FTransUploadGroup.class, ((byte[]) value));
    }
    
    /**
     * bData scoped to PosliteUploadTask, the only poslite class bound to bData.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = PosliteUploadTask.class)
    public JAXBElement<byte[]> createPosliteUploadTaskBData(byte[] value) {
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                PosliteUploadTask.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransInitZipRstResponse, whose request type FTransInitZipRst has no byte[]
     * child declared.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransInitZipRstResponse.class)
    public JAXBElement<byte[]> createFTransInitZipRstResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransInitZipRstResponse.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransGetZipResultset2Response, the Resultset2 counterpart of the
     * declaration at the base Resultset response.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransGetZipResultset2Response.class)
    public JAXBElement<byte[]> createFTransGetZipResultset2ResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransGetZipResultset2Response.class, ((byte[]) value));
    }
    
    /**
     * bData scoped to FTransUploadTask2, the middle of the three Upload_Task variants that each
     * own one.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadTask2.class)
    public JAXBElement<byte[]> createFTransUploadTask2BData(byte[] value) {
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                FTransUploadTask2.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FTransDeleteGetTask2Response. The seventeen return creators differ only in
     * this scope class and in their method names.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FTransDeleteGetTask2Response.class)
    public JAXBElement<byte[]> createFTransDeleteGetTask2ResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FTransDeleteGetTask2Response.class, ((byte[]) value));
    }
    
    /**
     * Scopes return to FGetSYSTASKResponse; FGenSYSTASKResponse and FResultSYSTASKResponse have no
     * such declaration.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = FGetSYSTASKResponse.class)
    public JAXBElement<byte[]> createFGetSYSTASKResponseReturn(byte[] value) {
        return new JAXBElement<byte[]>(_FTransDeleteGetTask3ResponseReturn_QNAME, byte[].class,
                FGetSYSTASKResponse.class, ((byte[]) value));
    }
    
    /**
     * This is the last of the nine bData declarations, scoped to FTransUploadGroup2. A new bData
     * owner would need a creator of this same shape with its own scope class.
     */
    @XmlElementDecl(namespace = "", name = "bData", scope = FTransUploadGroup2.class)
    public JAXBElement<byte[]> createFTransUploadGroup2BData(byte[] value) {
        return new JAXBElement<byte[]>(_FTransUploadTaskBData_QNAME, byte[].class,
                FTransUploadGroup2.class, ((byte[]) value));
    }

}
