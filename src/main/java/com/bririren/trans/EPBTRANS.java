/*
 * A JAX-WS service endpoint interface that a client proxy implements. Each method is one SOAP
 * operation of the EPB_TRANS port type. On each call the runtime packs the arguments into the
 * request wrapper class named in @RequestWrapper. It sends them with the input action from @Action
 * and returns the single child of the @ResponseWrapper element as the Java result; byte[] values
 * travel as base64 text. On the wire, the @WebParam and operationName strings count, not the Java
 * names: fTransGetSiteNum2(p, d, m) goes out as fTrans_GetSiteNum2 with children sPassword, sDB_ID
 * and sMAC_KEY. Each empty targetNamespace leaves those children unqualified. Methods with a bare
 * @WebMethod, such as posliteCheck, use the Java method name as the operation name. A server fault
 * reaches the caller as the checked Exception_Exception, which fAVersion alone does not declare.
 */
package com.bririren.trans;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "EPB_TRANS", targetNamespace = "http://trans.bririren.com/")
@XmlSeeAlso({
    // Adds ObjectFactory to the JAXB context that this port uses to marshal and unmarshal its
    // wrapper elements. Classes that JAXB reaches only through it, and not through a method
    // signature, then stay known to the runtime. Dropping this can make requests or responses
    // whose element types appear in no signature fail to bind.
    ObjectFactory.class
})
public interface EPBTRANS {


    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param sMACKEY
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_GetSiteNum2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_GetSiteNum2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetSiteNum2")
    @ResponseWrapper(localName = "fTrans_GetSiteNum2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetSiteNum2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_GetSiteNum2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_GetSiteNum2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_GetSiteNum2/Fault/Exception")
    })
    public String fTransGetSiteNum2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sMAC_KEY", targetNamespace = "")
        String sMACKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sCHANNEL
     * @param sSITENUM
     * @param sREF1
     * @param sDBID
     * @param sACTION
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Syn_Channel")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Syn_Channel", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSynChannel")
    @ResponseWrapper(localName = "fTrans_Syn_ChannelResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSynChannelResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Syn_ChannelRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Syn_ChannelResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Syn_Channel/Fault/Exception")
    })
    public String fTransSynChannel(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sCHANNEL", targetNamespace = "")
        String sCHANNEL,
        @WebParam(name = "sACTION", targetNamespace = "")
        String sACTION,
        @WebParam(name = "sREF1", targetNamespace = "")
        String sREF1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sEPVERNUM
     * @param sSITENUM
     * @param sMACKEY
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Site_Check")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Site_Check", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck")
    @ResponseWrapper(localName = "fTrans_Site_CheckResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheckResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_CheckRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_CheckResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check/Fault/Exception")
    })
    public int fTransSiteCheck(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sEP_VER_NUM", targetNamespace = "")
        String sEPVERNUM,
        @WebParam(name = "sMAC_KEY", targetNamespace = "")
        String sMACKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sMinVersion
     * @param sSITENUM
     * @param sMaxVersion
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Patch_Info")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Patch_Info", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadPatchInfo")
    @ResponseWrapper(localName = "fTrans_Upload_Patch_InfoResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadPatchInfoResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_InfoRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_InfoResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_Info/Fault/Exception")
    })
    public int fTransUploadPatchInfo(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sMin_Version", targetNamespace = "")
        String sMinVersion,
        @WebParam(name = "sMax_Version", targetNamespace = "")
        String sMaxVersion)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sTABLE
     * @param sRECKEY
     * @param sDBID
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_InitZipRst")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_InitZipRst", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransInitZipRst")
    @ResponseWrapper(localName = "fTrans_InitZipRstResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransInitZipRstResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_InitZipRstRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_InitZipRstResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_InitZipRst/Fault/Exception")
    })
    public byte[] fTransInitZipRst(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sTABLE", targetNamespace = "")
        String sTABLE,
        @WebParam(name = "sREC_KEY", targetNamespace = "")
        String sRECKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param sSITENUM
     * @param bytes
     * @param iType
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Task2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Task2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadTask2")
    @ResponseWrapper(localName = "fTrans_Upload_Task2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadTask2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Task2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Task2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Task2/Fault/Exception")
    })
    public TransMsg fTransUploadTask2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes,
        @WebParam(name = "iType", targetNamespace = "")
        int iType)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSITENUM
     * @param bytes
     * @param sDBID
     * @param iDBTYPE
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Group3")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Group3", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadGroup3")
    @ResponseWrapper(localName = "fTrans_Upload_Group3Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadGroup3Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Group3Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Group3Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Group3/Fault/Exception")
    })
    public TransMsg fTransUploadGroup3(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes,
        @WebParam(name = "iDB_TYPE", targetNamespace = "")
        int iDBTYPE)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSQL
     * @param sDBID
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_GetZipResultset2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_GetZipResultset2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipResultset2")
    @ResponseWrapper(localName = "fTrans_GetZipResultset2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipResultset2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipResultset2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipResultset2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipResultset2/Fault/Exception")
    })
    public byte[] fTransGetZipResultset2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSQL", targetNamespace = "")
        String sSQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sLASTTASKKEY
     * @param sSITENUM
     * @param sPassword
     * @param sBIGTASKKEY
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_DeleteGet_Task3")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_DeleteGet_Task3", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask3")
    @ResponseWrapper(localName = "fTrans_DeleteGet_Task3Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask3Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task3Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task3Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task3/Fault/Exception")
    })
    public byte[] fTransDeleteGetTask3(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sBIG_TASK_KEY", targetNamespace = "")
        String sBIGTASKKEY,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_Home_Information")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_Home_Information", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetHomeInformation")
    @ResponseWrapper(localName = "fGet_Home_InformationResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetHomeInformationResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_Home_InformationRequest", output = "http://trans.bririren.com/EPB_TRANS/fGet_Home_InformationResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_Home_Information/Fault/Exception")
    })
    public List<String> fGetHomeInformation()
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSITENUM
     * @param bytes
     * @param iType
     * @param iDBTYPE
     * @param sDBID
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Task3")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Task3", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadTask3")
    @ResponseWrapper(localName = "fTrans_Upload_Task3Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadTask3Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Task3Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Task3Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Task3/Fault/Exception")
    })
    public TransMsg fTransUploadTask3(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes,
        @WebParam(name = "iType", targetNamespace = "")
        int iType,
        @WebParam(name = "iDB_TYPE", targetNamespace = "")
        int iDBTYPE)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sLASTTASKKEY
     * @param sPassword
     * @param sDBID
     * @param sSITENUM
     * @param sBIGTASKKEY
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_DeleteGet_Task32")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_DeleteGet_Task32", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask32")
    @ResponseWrapper(localName = "fTrans_DeleteGet_Task32Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask32Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task32Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task32Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task32/Fault/Exception")
    })
    public byte[] fTransDeleteGetTask32(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sBIG_TASK_KEY", targetNamespace = "")
        String sBIGTASKKEY,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSITENUM
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fPatch_Max_Min_VER2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fPatch_Max_Min_VER2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FPatchMaxMinVER2")
    @ResponseWrapper(localName = "fPatch_Max_Min_VER2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FPatchMaxMinVER2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VER2Request", output = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VER2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VER2/Fault/Exception")
    })
    public String fPatchMaxMinVER2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fHomeFile_Setting")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fHomeFile_Setting", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FHomeFileSetting")
    @ResponseWrapper(localName = "fHomeFile_SettingResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FHomeFileSettingResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fHomeFile_SettingRequest", output = "http://trans.bririren.com/EPB_TRANS/fHomeFile_SettingResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fHomeFile_Setting/Fault/Exception")
    })
    public boolean fHomeFileSetting(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param sSITENUM
     * @param bytes
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Send_Group")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Send_Group", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSendGroup")
    @ResponseWrapper(localName = "fTrans_Send_GroupResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSendGroupResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Send_GroupRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Send_GroupResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Send_Group/Fault/Exception")
    })
    public TransMsg fTransSendGroup(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param sSITENUM
     * @param sEPVERNUM
     * @param sMACKEY
     * @param sMACS
     * @param sHOSTNAME
     * @param sHOSTIP
     * @param sFILEVERNUM
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Site_Check4")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Site_Check4", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck4")
    @ResponseWrapper(localName = "fTrans_Site_Check4Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck4Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check4Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check4Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check4/Fault/Exception")
    })
    public int fTransSiteCheck4(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sEP_VER_NUM", targetNamespace = "")
        String sEPVERNUM,
        @WebParam(name = "sMAC_KEY", targetNamespace = "")
        String sMACKEY,
        @WebParam(name = "sMACS", targetNamespace = "")
        String sMACS,
        @WebParam(name = "sHOST_NAME", targetNamespace = "")
        String sHOSTNAME,
        @WebParam(name = "sHOST_IP", targetNamespace = "")
        String sHOSTIP,
        @WebParam(name = "sFILE_VER_NUM", targetNamespace = "")
        String sFILEVERNUM)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param sSITENUM
     * @param sEPVERNUM
     * @param sMACKEY
     * @param sMACS
     * @param sHOSTNAME
     * @param sHOSTIP
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Site_Check3")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Site_Check3", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck3")
    @ResponseWrapper(localName = "fTrans_Site_Check3Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck3Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check3Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check3Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check3/Fault/Exception")
    })
    public int fTransSiteCheck3(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sEP_VER_NUM", targetNamespace = "")
        String sEPVERNUM,
        @WebParam(name = "sMAC_KEY", targetNamespace = "")
        String sMACKEY,
        @WebParam(name = "sMACS", targetNamespace = "")
        String sMACS,
        @WebParam(name = "sHOST_NAME", targetNamespace = "")
        String sHOSTNAME,
        @WebParam(name = "sHOST_IP", targetNamespace = "")
        String sHOSTIP)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSITENUM
     * @param sLASTTASKKEY
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_DeleteGet_Task2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_DeleteGet_Task2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask2")
    @ResponseWrapper(localName = "fTrans_DeleteGet_Task2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task2/Fault/Exception")
    })
    public byte[] fTransDeleteGetTask2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param sSITENUM
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fPatch_Max_Min_VER22")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fPatch_Max_Min_VER22", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FPatchMaxMinVER22")
    @ResponseWrapper(localName = "fPatch_Max_Min_VER22Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FPatchMaxMinVER22Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VER22Request", output = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VER22Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VER22/Fault/Exception")
    })
    public String fPatchMaxMinVER22(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sLASTTASKKEY
     * @param sPassword
     * @param sDBID
     * @param sSITENUM
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_DeleteGet_TaskB")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_DeleteGet_TaskB", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTaskB")
    @ResponseWrapper(localName = "fTrans_DeleteGet_TaskBResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTaskBResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_TaskBRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_TaskBResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_TaskB/Fault/Exception")
    })
    public byte[] fTransDeleteGetTaskB(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSQL
     * @param sDBID
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fExcel_RstZip_Normal2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fExcel_RstZip_Normal2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FExcelRstZipNormal2")
    @ResponseWrapper(localName = "fExcel_RstZip_Normal2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FExcelRstZipNormal2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fExcel_RstZip_Normal2Request", output = "http://trans.bririren.com/EPB_TRANS/fExcel_RstZip_Normal2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fExcel_RstZip_Normal2/Fault/Exception")
    })
    public String fExcelRstZipNormal2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSQL", targetNamespace = "")
        String sSQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sMACKEY
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_GetSiteNum")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_GetSiteNum", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetSiteNum")
    @ResponseWrapper(localName = "fTrans_GetSiteNumResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetSiteNumResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_GetSiteNumRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_GetSiteNumResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_GetSiteNum/Fault/Exception")
    })
    public String fTransGetSiteNum(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sMAC_KEY", targetNamespace = "")
        String sMACKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sLASTTASKKEY
     * @param sPassword
     * @param sDBID
     * @param sSITENUM
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_DeleteGet_Task22")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_DeleteGet_Task22", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask22")
    @ResponseWrapper(localName = "fTrans_DeleteGet_Task22Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask22Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task22Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task22Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task22/Fault/Exception")
    })
    public byte[] fTransDeleteGetTask22(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sSITENUM
     * @param sDBID
     * @param sPassword
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Server_TimeZone")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Server_TimeZone", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransServerTimeZone")
    @ResponseWrapper(localName = "fTrans_Server_TimeZoneResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransServerTimeZoneResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Server_TimeZoneRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Server_TimeZoneResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Server_TimeZone/Fault/Exception")
    })
    public String fTransServerTimeZone(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM)
        throws Exception_Exception
    ;

    /**
     * 
     * @param data
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Site_Check5")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Site_Check5", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck5")
    @ResponseWrapper(localName = "fTrans_Site_Check5Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck5Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check5Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check5Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check5/Fault/Exception")
    })
    public String fTransSiteCheck5(
        @WebParam(name = "data", targetNamespace = "")
        String data)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @param iCount
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_Many_REC_KEY2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_Many_REC_KEY2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetManyRECKEY2")
    @ResponseWrapper(localName = "fGet_Many_REC_KEY2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetManyRECKEY2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEY2Request", output = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEY2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEY2/Fault/Exception")
    })
    public String fGetManyRECKEY2(
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "iCount", targetNamespace = "")
        int iCount)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sSQL
     * @param sPassword
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_GetZipResultset")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_GetZipResultset", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipResultset")
    @ResponseWrapper(localName = "fTrans_GetZipResultsetResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipResultsetResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipResultsetRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipResultsetResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipResultset/Fault/Exception")
    })
    public byte[] fTransGetZipResultset(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSQL", targetNamespace = "")
        String sSQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param bytes
     * @param iType
     * @param sSITENUM
     * @param sPassword
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Task")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Task", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadTask")
    @ResponseWrapper(localName = "fTrans_Upload_TaskResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadTaskResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_TaskRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_TaskResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Task/Fault/Exception")
    })
    public TransMsg fTransUploadTask(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes,
        @WebParam(name = "iType", targetNamespace = "")
        int iType)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param xml
     * @param sDBID
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fExcel_Finance_Data22")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fExcel_Finance_Data22", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FExcelFinanceData22")
    @ResponseWrapper(localName = "fExcel_Finance_Data22Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FExcelFinanceData22Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fExcel_Finance_Data22Request", output = "http://trans.bririren.com/EPB_TRANS/fExcel_Finance_Data22Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fExcel_Finance_Data22/Fault/Exception")
    })
    public String fExcelFinanceData22(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sXML", targetNamespace = "")
        String xml)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param bytes
     * @param sSITENUM
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Group")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Group", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadGroup")
    @ResponseWrapper(localName = "fTrans_Upload_GroupResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadGroupResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_GroupRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_GroupResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Group/Fault/Exception")
    })
    public TransMsg fTransUploadGroup(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSITENUM
     * @param sMinVersion
     * @param sMaxVersion
     * @param sDBID
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Patch_Info2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Patch_Info2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadPatchInfo2")
    @ResponseWrapper(localName = "fTrans_Upload_Patch_Info2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadPatchInfo2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_Info2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_Info2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_Info2/Fault/Exception")
    })
    public int fTransUploadPatchInfo2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sMin_Version", targetNamespace = "")
        String sMinVersion,
        @WebParam(name = "sMax_Version", targetNamespace = "")
        String sMaxVersion)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSMALLMaxVersion
     * @param sSITENUM
     * @param sMinVersion
     * @param sSMALLMinVersion
     * @param sDBID
     * @param sMaxVersion
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Patch_Info3")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Patch_Info3", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadPatchInfo3")
    @ResponseWrapper(localName = "fTrans_Upload_Patch_Info3Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadPatchInfo3Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_Info3Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_Info3Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Patch_Info3/Fault/Exception")
    })
    public int fTransUploadPatchInfo3(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sMin_Version", targetNamespace = "")
        String sMinVersion,
        @WebParam(name = "sMax_Version", targetNamespace = "")
        String sMaxVersion,
        @WebParam(name = "sSMALL_Min_Version", targetNamespace = "")
        String sSMALLMinVersion,
        @WebParam(name = "sSMALL_Max_Version", targetNamespace = "")
        String sSMALLMaxVersion)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSQL
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_GetZipRecordset")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_GetZipRecordset", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipRecordset")
    @ResponseWrapper(localName = "fTrans_GetZipRecordsetResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipRecordsetResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipRecordsetRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipRecordsetResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipRecordset/Fault/Exception")
    })
    public byte[] fTransGetZipRecordset(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSQL", targetNamespace = "")
        String sSQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fHomeFile_Setting2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fHomeFile_Setting2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FHomeFileSetting2")
    @ResponseWrapper(localName = "fHomeFile_Setting2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FHomeFileSetting2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fHomeFile_Setting2Request", output = "http://trans.bririren.com/EPB_TRANS/fHomeFile_Setting2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fHomeFile_Setting2/Fault/Exception")
    })
    public boolean fHomeFileSetting2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param bytes
     * @param sDBID
     * @param sSITENUM
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Upload_Group2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Upload_Group2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadGroup2")
    @ResponseWrapper(localName = "fTrans_Upload_Group2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransUploadGroup2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Group2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Group2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Upload_Group2/Fault/Exception")
    })
    public TransMsg fTransUploadGroup2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSQL
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fExcel_RstZip_Normal")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fExcel_RstZip_Normal", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FExcelRstZipNormal")
    @ResponseWrapper(localName = "fExcel_RstZip_NormalResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FExcelRstZipNormalResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fExcel_RstZip_NormalRequest", output = "http://trans.bririren.com/EPB_TRANS/fExcel_RstZip_NormalResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fExcel_RstZip_Normal/Fault/Exception")
    })
    public String fExcelRstZipNormal(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSQL", targetNamespace = "")
        String sSQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sLASTTASKKEY
     * @param sPassword
     * @param sSITENUM
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_DeleteGet_FileTask")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_DeleteGet_FileTask", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetFileTask")
    @ResponseWrapper(localName = "fTrans_DeleteGet_FileTaskResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetFileTaskResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_FileTaskRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_FileTaskResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_FileTask/Fault/Exception")
    })
    public byte[] fTransDeleteGetFileTask(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSQL
     * @param sDBID
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_GetZipRecordset2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_GetZipRecordset2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipRecordset2")
    @ResponseWrapper(localName = "fTrans_GetZipRecordset2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipRecordset2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipRecordset2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipRecordset2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipRecordset2/Fault/Exception")
    })
    public byte[] fTransGetZipRecordset2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSQL", targetNamespace = "")
        String sSQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param iCount
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_Many_REC_KEY")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_Many_REC_KEY", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetManyRECKEY")
    @ResponseWrapper(localName = "fGet_Many_REC_KEYResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetManyRECKEYResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEYRequest", output = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEYResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEY/Fault/Exception")
    })
    public String fGetManyRECKEY(
        @WebParam(name = "iCount", targetNamespace = "")
        int iCount)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sLASTTASKKEY
     * @param sPassword
     * @param sSITENUM
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_DeleteGet_Task")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_DeleteGet_Task", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTask")
    @ResponseWrapper(localName = "fTrans_DeleteGet_TaskResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetTaskResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_TaskRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_TaskResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_Task/Fault/Exception")
    })
    public byte[] fTransDeleteGetTask(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param xml
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fExcel_Finance_Data2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fExcel_Finance_Data2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FExcelFinanceData2")
    @ResponseWrapper(localName = "fExcel_Finance_Data2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FExcelFinanceData2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fExcel_Finance_Data2Request", output = "http://trans.bririren.com/EPB_TRANS/fExcel_Finance_Data2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fExcel_Finance_Data2/Fault/Exception")
    })
    public String fExcelFinanceData2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sXML", targetNamespace = "")
        String xml)
        throws Exception_Exception
    ;

    /**
     * 
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_Home_Information2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_Home_Information2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetHomeInformation2")
    @ResponseWrapper(localName = "fGet_Home_Information2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetHomeInformation2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_Home_Information2Request", output = "http://trans.bririren.com/EPB_TRANS/fGet_Home_Information2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_Home_Information2/Fault/Exception")
    })
    public List<String> fGetHomeInformation2()
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sEPVERNUM
     * @param sSITENUM
     * @param sDBID
     * @param sMACKEY
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Site_Check2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Site_Check2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck2")
    @ResponseWrapper(localName = "fTrans_Site_Check2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSiteCheck2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Site_Check2/Fault/Exception")
    })
    public int fTransSiteCheck2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sEP_VER_NUM", targetNamespace = "")
        String sEPVERNUM,
        @WebParam(name = "sMAC_KEY", targetNamespace = "")
        String sMACKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSQL
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_GetZipPostgresRst")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_GetZipPostgresRst", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipPostgresRst")
    @ResponseWrapper(localName = "fTrans_GetZipPostgresRstResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransGetZipPostgresRstResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipPostgresRstRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipPostgresRstResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_GetZipPostgresRst/Fault/Exception")
    })
    public byte[] fTransGetZipPostgresRst(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSQL", targetNamespace = "")
        String sSQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fPatch_Max_Min_VER")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fPatch_Max_Min_VER", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FPatchMaxMinVER")
    @ResponseWrapper(localName = "fPatch_Max_Min_VERResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FPatchMaxMinVERResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VERRequest", output = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VERResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fPatch_Max_Min_VER/Fault/Exception")
    })
    public String fPatchMaxMinVER(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @param iCount
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_Many_REC_KEY_ZIP")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_Many_REC_KEY_ZIP", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetManyRECKEYZIP")
    @ResponseWrapper(localName = "fGet_Many_REC_KEY_ZIPResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetManyRECKEYZIPResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEY_ZIPRequest", output = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEY_ZIPResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_Many_REC_KEY_ZIP/Fault/Exception")
    })
    public byte[] fGetManyRECKEYZIP(
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "iCount", targetNamespace = "")
        int iCount)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSITENUM
     * @param sDBID
     * @param sLASTTASKKEY
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_DeleteGet_FileTask2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_DeleteGet_FileTask2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetFileTask2")
    @ResponseWrapper(localName = "fTrans_DeleteGet_FileTask2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransDeleteGetFileTask2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_FileTask2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_FileTask2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_DeleteGet_FileTask2/Fault/Exception")
    })
    public byte[] fTransDeleteGetFileTask2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @param sPassword
     * @param sPOSNO
     * @param data
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "posliteMessage", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.PosliteMessage")
    @ResponseWrapper(localName = "posliteMessageResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.PosliteMessageResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/posliteMessageRequest", output = "http://trans.bririren.com/EPB_TRANS/posliteMessageResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/posliteMessage/Fault/Exception")
    })
    public boolean posliteMessage(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sPOS_NO", targetNamespace = "")
        String sPOSNO,
        @WebParam(name = "data", targetNamespace = "")
        String data)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sTASKNUM
     * @param sDBID
     * @param sSITENUM
     * @param sMessage
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Message2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Message2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransMessage2")
    @ResponseWrapper(localName = "fTrans_Message2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransMessage2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Message2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Message2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Message2/Fault/Exception")
    })
    public boolean fTransMessage2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sTASK_NUM", targetNamespace = "")
        String sTASKNUM,
        @WebParam(name = "sMessage", targetNamespace = "")
        String sMessage)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param sSQL
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Opt")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Opt", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransOpt")
    @ResponseWrapper(localName = "fTrans_OptResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransOptResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_OptRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_OptResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Opt/Fault/Exception")
    })
    public int fTransOpt(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSQL", targetNamespace = "")
        String sSQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @param sSITENUM
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_SYS_TASK")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_SYS_TASK", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetSYSTASK")
    @ResponseWrapper(localName = "fGet_SYS_TASKResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetSYSTASKResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_SYS_TASKRequest", output = "http://trans.bririren.com/EPB_TRANS/fGet_SYS_TASKResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_SYS_TASK/Fault/Exception")
    })
    public byte[] fGetSYSTASK(
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @param sPassword
     * @param sPOSNO
     * @param data
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "posliteCheck", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.PosliteCheck")
    @ResponseWrapper(localName = "posliteCheckResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.PosliteCheckResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/posliteCheckRequest", output = "http://trans.bririren.com/EPB_TRANS/posliteCheckResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/posliteCheck/Fault/Exception")
    })
    public String posliteCheck(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sPOS_NO", targetNamespace = "")
        String sPOSNO,
        @WebParam(name = "data", targetNamespace = "")
        String data)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param sPOSNO
     * @param bytes
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "posliteUploadTask", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.PosliteUploadTask")
    @ResponseWrapper(localName = "posliteUploadTaskResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.PosliteUploadTaskResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/posliteUploadTaskRequest", output = "http://trans.bririren.com/EPB_TRANS/posliteUploadTaskResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/posliteUploadTask/Fault/Exception")
    })
    public TransMsg posliteUploadTask(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sPOS_NO", targetNamespace = "")
        String sPOSNO,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes)
        throws Exception_Exception
    ;

    /**
     * 
     * @param data
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkPatchChannel", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.CheckPatchChannel")
    @ResponseWrapper(localName = "checkPatchChannelResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.CheckPatchChannelResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/checkPatchChannelRequest", output = "http://trans.bririren.com/EPB_TRANS/checkPatchChannelResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/checkPatchChannel/Fault/Exception")
    })
    public String checkPatchChannel(
        @WebParam(name = "data", targetNamespace = "")
        String data)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @param sPassword
     * @param sPOSNO
     * @param sLASTTASKKEY
     * @return
     *     returns byte[]
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "posliteDownloadTask", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.PosliteDownloadTask")
    @ResponseWrapper(localName = "posliteDownloadTaskResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.PosliteDownloadTaskResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/posliteDownloadTaskRequest", output = "http://trans.bririren.com/EPB_TRANS/posliteDownloadTaskResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/posliteDownloadTask/Fault/Exception")
    })
    public byte[] posliteDownloadTask(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sPOS_NO", targetNamespace = "")
        String sPOSNO,
        @WebParam(name = "sLAST_TASK_KEY", targetNamespace = "")
        String sLASTTASKKEY)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fATestDB2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FATestDB2")
    @ResponseWrapper(localName = "fATestDB2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FATestDB2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fATestDB2Request", output = "http://trans.bririren.com/EPB_TRANS/fATestDB2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fATestDB2/Fault/Exception")
    })
    public String fATestDB2(
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID)
        throws Exception_Exception
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fATestDB", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FATestDB")
    @ResponseWrapper(localName = "fATestDBResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FATestDBResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fATestDBRequest", output = "http://trans.bririren.com/EPB_TRANS/fATestDBResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fATestDB/Fault/Exception")
    })
    public String fATestDB()
        throws Exception_Exception
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fAVersion", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FAVersion")
    @ResponseWrapper(localName = "fAVersionResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FAVersionResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fAVersionRequest", output = "http://trans.bririren.com/EPB_TRANS/fAVersionResponse")
    public String fAVersion();

    /**
     * 
     * @param sDBID
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Check")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Check", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransCheck")
    @ResponseWrapper(localName = "fTrans_CheckResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransCheckResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_CheckRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_CheckResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Check/Fault/Exception")
    })
    public String fTransCheck(
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @param iCount
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_TRANS_KEY")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_TRANS_KEY", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetTRANSKEY")
    @ResponseWrapper(localName = "fGet_TRANS_KEYResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetTRANSKEYResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_TRANS_KEYRequest", output = "http://trans.bririren.com/EPB_TRANS/fGet_TRANS_KEYResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_TRANS_KEY/Fault/Exception")
    })
    public String fGetTRANSKEY(
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "iCount", targetNamespace = "")
        int iCount)
        throws Exception_Exception
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fDEVTest", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FDEVTest")
    @ResponseWrapper(localName = "fDEVTestResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FDEVTestResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fDEVTestRequest", output = "http://trans.bririren.com/EPB_TRANS/fDEVTestResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fDEVTest/Fault/Exception")
    })
    public String fDEVTest()
        throws Exception_Exception
    ;

    /**
     * 
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_WSTYPE")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_WSTYPE", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetWSTYPE")
    @ResponseWrapper(localName = "fGet_WSTYPEResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetWSTYPEResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_WSTYPERequest", output = "http://trans.bririren.com/EPB_TRANS/fGet_WSTYPEResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_WSTYPE/Fault/Exception")
    })
    public int fGetWSTYPE()
        throws Exception_Exception
    ;

    /**
     * 
     * @param sFILEVERNUM
     * @param sPassword
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fHomeFile_Check")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fHomeFile_Check", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FHomeFileCheck")
    @ResponseWrapper(localName = "fHomeFile_CheckResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FHomeFileCheckResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fHomeFile_CheckRequest", output = "http://trans.bririren.com/EPB_TRANS/fHomeFile_CheckResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fHomeFile_Check/Fault/Exception")
    })
    public boolean fHomeFileCheck(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sFILE_VER_NUM", targetNamespace = "")
        String sFILEVERNUM)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param data
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "weighingetag", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.Weighingetag")
    @ResponseWrapper(localName = "weighingetagResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.WeighingetagResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/weighingetagRequest", output = "http://trans.bririren.com/EPB_TRANS/weighingetagResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/weighingetag/Fault/Exception")
    })
    public String weighingetag(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "data", targetNamespace = "")
        String data)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sSITENUM
     * @param sPassword
     * @param iType
     * @param sUSERID
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Channel")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Channel", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransChannel")
    @ResponseWrapper(localName = "fTrans_ChannelResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransChannelResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_ChannelRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_ChannelResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Channel/Fault/Exception")
    })
    public String fTransChannel(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "iType", targetNamespace = "")
        int iType,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sUSER_ID", targetNamespace = "")
        String sUSERID)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sDBID
     * @param bAllSite
     * @param sSITENUMS
     * @param sSQLORACLE
     * @param sSQLPOSTGRESQL
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGen_SYS_TASK")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGen_SYS_TASK", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGenSYSTASK")
    @ResponseWrapper(localName = "fGen_SYS_TASKResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGenSYSTASKResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGen_SYS_TASKRequest", output = "http://trans.bririren.com/EPB_TRANS/fGen_SYS_TASKResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGen_SYS_TASK/Fault/Exception")
    })
    public String fGenSYSTASK(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "bAllSite", targetNamespace = "")
        boolean bAllSite,
        @WebParam(name = "sSITE_NUMS", targetNamespace = "")
        String sSITENUMS,
        @WebParam(name = "sSQL_ORACLE", targetNamespace = "")
        String sSQLORACLE,
        @WebParam(name = "sSQL_POSTGRESQL", targetNamespace = "")
        String sSQLPOSTGRESQL)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sTASKID
     * @param sDBID
     * @param sRESULT
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fResult_SYS_TASK")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fResult_SYS_TASK", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FResultSYSTASK")
    @ResponseWrapper(localName = "fResult_SYS_TASKResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FResultSYSTASKResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fResult_SYS_TASKRequest", output = "http://trans.bririren.com/EPB_TRANS/fResult_SYS_TASKResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fResult_SYS_TASK/Fault/Exception")
    })
    public boolean fResultSYSTASK(
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sTASK_ID", targetNamespace = "")
        String sTASKID,
        @WebParam(name = "sRESULT", targetNamespace = "")
        String sRESULT)
        throws Exception_Exception
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_ASP_FLG")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_ASP_FLG", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetASPFLG")
    @ResponseWrapper(localName = "fGet_ASP_FLGResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetASPFLGResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_ASP_FLGRequest", output = "http://trans.bririren.com/EPB_TRANS/fGet_ASP_FLGResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_ASP_FLG/Fault/Exception")
    })
    public String fGetASPFLG()
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sSITENUM
     * @param sDBID
     * @param iType
     * @param sUSERID
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Channel2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Channel2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransChannel2")
    @ResponseWrapper(localName = "fTrans_Channel2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransChannel2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Channel2Request", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Channel2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Channel2/Fault/Exception")
    })
    public String fTransChannel2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "iType", targetNamespace = "")
        int iType,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sUSER_ID", targetNamespace = "")
        String sUSERID)
        throws Exception_Exception
    ;

    /**
     * 
     * @param bytes
     * @param iType
     * @param sSITENUM
     * @param sDBID
     * @param sPassword
     * @return
     *     returns com.bririren.trans.TransMsg
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Send_Task")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Send_Task", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSendTask")
    @ResponseWrapper(localName = "fTrans_Send_TaskResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransSendTaskResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_Send_TaskRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_Send_TaskResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Send_Task/Fault/Exception")
    })
    public TransMsg fTransSendTask(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "bData", targetNamespace = "")
        byte[] bytes,
        @WebParam(name = "iType", targetNamespace = "")
        int iType)
        throws Exception_Exception
    ;

    /**
     * 
     * @param bytes
     * @param charSet
     * @param sPassword
     * @param dbID
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "transData", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.TransData")
    @ResponseWrapper(localName = "transDataResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.TransDataResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/transDataRequest", output = "http://trans.bririren.com/EPB_TRANS/transDataResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/transData/Fault/Exception")
    })
    public String transData(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "db_id", targetNamespace = "")
        String dbID,
        @WebParam(name = "charSet", targetNamespace = "")
        String charSet,
        @WebParam(name = "data", targetNamespace = "")
        byte[] bytes)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sFILEVERNUM
     * @param sDBID
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fHomeFile_Check2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fHomeFile_Check2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FHomeFileCheck2")
    @ResponseWrapper(localName = "fHomeFile_Check2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FHomeFileCheck2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fHomeFile_Check2Request", output = "http://trans.bririren.com/EPB_TRANS/fHomeFile_Check2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fHomeFile_Check2/Fault/Exception")
    })
    public boolean fHomeFileCheck2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID,
        @WebParam(name = "sFILE_VER_NUM", targetNamespace = "")
        String sFILEVERNUM)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @param sTASKNUM
     * @param sSITENUM
     * @param sMessage
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fTrans_Message")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fTrans_Message", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransMessage")
    @ResponseWrapper(localName = "fTrans_MessageResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FTransMessageResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fTrans_MessageRequest", output = "http://trans.bririren.com/EPB_TRANS/fTrans_MessageResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fTrans_Message/Fault/Exception")
    })
    public boolean fTransMessage(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sSITE_NUM", targetNamespace = "")
        String sSITENUM,
        @WebParam(name = "sTASK_NUM", targetNamespace = "")
        String sTASKNUM,
        @WebParam(name = "sMessage", targetNamespace = "")
        String sMessage)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sDBID
     * @param sPassword
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_AP_VER2")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_AP_VER2", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetAPVER2")
    @ResponseWrapper(localName = "fGet_AP_VER2Response", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetAPVER2Response")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_AP_VER2Request", output = "http://trans.bririren.com/EPB_TRANS/fGet_AP_VER2Response", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_AP_VER2/Fault/Exception")
    })
    public int fGetAPVER2(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword,
        @WebParam(name = "sDB_ID", targetNamespace = "")
        String sDBID)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sPassword
     * @return
     *     returns int
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "fGet_AP_VER")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "fGet_AP_VER", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetAPVER")
    @ResponseWrapper(localName = "fGet_AP_VERResponse", targetNamespace = "http://trans.bririren.com/", className = "com.bririren.trans.FGetAPVERResponse")
    @Action(input = "http://trans.bririren.com/EPB_TRANS/fGet_AP_VERRequest", output = "http://trans.bririren.com/EPB_TRANS/fGet_AP_VERResponse", fault = {
        @FaultAction(className = Exception_Exception.class, value = "http://trans.bririren.com/EPB_TRANS/fGet_AP_VER/Fault/Exception")
    })
    public int fGetAPVER(
        @WebParam(name = "sPassword", targetNamespace = "")
        String sPassword)
        throws Exception_Exception
    ;

}
