/*
 * Struts dynamic form behind the notification-profile editor. init fills the form with display
 * lists, placeholder tokens and default subject and message templates, including custom-field
 * entries fetched for device and interface fields. During a request, reset and setCheckBoxValues
 * fill in fields the browser leaves out, and the setters turn incoming settings into form
 * properties. getProperties and getMailServerProperties then read the form back into Properties
 * shaped by profile type. Profile types are translated between display and English names through
 * NotificationClientUtil's index-aligned lists.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.util.CustomFieldsDBUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class NotificationBean extends DynaValidatorForm {

    public void init() {


        // Display labels for the profile types; each entry pairs by index with
        // messageListsForProfileTypeValues, so the label at position 1 goes with "Send SMS". Both
        // arrays must keep the same length and order when a type is added.
        String[] messageListsForProfileTypes = {
            NmsUtil.GetString("webclient.admin.profiledetails.sendemail"),
            NmsUtil.GetString("webclient.admin.profiledetails.sendemailsms"),
            NmsUtil.GetString("webclient.admin.profiledetails.sendsms"),
            NmsUtil.GetString("webclient.admin.profiledetails.runprogram"),
            NmsUtil.GetString("webclient.admin.profiledetails.runsystemcommand"),
            NmsUtil.GetString("webclient.admin.profiledetails.LogaTicket"),
            NmsUtil.GetString("webclient.admin.profiledetails.WebAlarm"),
            NmsUtil.GetString("webclient.admin.profiledetails.Twitter")
        };

        String[] messageListsForProfileTypeValues = {"Send Email",
            "Send SMS",
            "Send Modem SMS",
            "Run Program",
            "Run System Command",
            "Log a Ticket",
            "Web Alarm",
            "Send Tweet"
        };

        // Subject and message pick lists share the same five labels, and each pairs by index with
        // a token in messageListValues; for example, the Severity label at position 3 inserts
        // "$stringseverity".
        String[] messageListsForSubject = {
            NmsUtil.GetString("webclient.admin.profiledetails.Message"),
            NmsUtil.GetString("webclient.admin.profiledetails.Source"),
            NmsUtil.GetString("webclient.admin.profiledetails.Category"),
            NmsUtil.GetString("webclient.admin.profiledetails.Severity"),
            NmsUtil.GetString("webclient.admin.profiledetails.Time")
        };

        String[] messageListsForMessage = {
            NmsUtil.GetString("webclient.admin.profiledetails.Message"),
            NmsUtil.GetString("webclient.admin.profiledetails.Source"),
            NmsUtil.GetString("webclient.admin.profiledetails.Category"),
            NmsUtil.GetString("webclient.admin.profiledetails.Severity"),
            NmsUtil.GetString("webclient.admin.profiledetails.Time")
        };

        String[] messageListValues = {
            "$message",
            "$displayName",
            "$category",
            "$stringseverity",
            "$strModTime"
        };


        String[] messageListsForMessageCF = {
            ""
        };


        String[] severityNames = {
            "ONE POLL",
            "THREE POLL",
            "DEVICE DOWN"
        };

        String[] severityVals = {
            "1",
            "3",
            "5"
        };
        // Default subject built from tokens offered in the pick lists: severity first, then the
        // display name.
        String subject = "$stringseverity - $displayName";

        // Default body of five "label: $token" lines in pick-list order, each ending in a newline,
        // so message, source, category, severity and generation time each sit on their own line.
        StringBuffer sb = new StringBuffer();
        sb.append(NmsUtil.GetString("webclient.admin.notifications.msg") + ": $message" + "\n");
        sb.append(NmsUtil.GetString("webclient.admin.notifications.source") + ": $displayName" + "\n");
        sb.append(NmsUtil.GetString("webclient.admin.notifications.category") + ": $category" + "\n");
        sb.append(NmsUtil.GetString("webclient.admin.notifications.strseverity") + ": $stringseverity" + "\n");
        sb.append(NmsUtil.GetString("webclient.admin.notifications.generatedat") + ": $strModTime" + "\n");

        String msg =
                sb.toString();

        // Custom-field lists in three forms, for device fields (type 1) and interface fields (type
        // 2): bare names for display, "name:token" for message text, and bare tokens for program
        // arguments. Each of the six calls queries the custom-field store again.
        String[] customMessageList = setCFMessageLists(false, false,1);
        String[] customMessageListArg = setCFMessageLists(true, false,1);
        String[] customMessageListForPrm = setCFMessageLists(true, true,1);

        String[] intfCustomMessageList = setCFMessageLists(false, false,2);
        String[] intfCustomMessageListArg = setCFMessageLists(true, false,2);
        String[] intfCustomMessageListForPrm = setCFMessageLists(true, true,2);

        // device object props
        String[] moPropsForDevices = {
            NmsUtil.GetString("webclient.admin.profiledetails.message.DeviceType"),
            NmsUtil.GetString("webclient.admin.profiledetails.message.IpAddress"),
            NmsUtil.GetString("webclient.admin.profiledetails.message.SnmpEnabled"),
            NmsUtil.GetString("webclient.admin.profiledetails.message.Dependent"),
            NmsUtil.GetString("webclient.admin.profiledetails.message.HarddiskSize"),
            NmsUtil.GetString("webclient.admin.profiledetails.message.Ramsize")
        };

        // Message form of the device properties, in the same order as moPropsForDevices, with each
        // label followed by its $DeviceField token.
        String[] moPropsForArgument = {
            NmsUtil.GetString("webclient.admin.profiledetails.message.DeviceType") + ": $DeviceField(type)",
            NmsUtil.GetString("webclient.admin.profiledetails.message.IpAddress") + ": $DeviceField(ipAddress)",
            NmsUtil.GetString("webclient.admin.profiledetails.message.SnmpEnabled") + ": $DeviceField(isSNMP)",
            NmsUtil.GetString("webclient.admin.profiledetails.message.Dependent") + ": $DeviceField(dependent)",
            NmsUtil.GetString("webclient.admin.profiledetails.message.HarddiskSize") + ": $DeviceField(hardDiskSize)",
            NmsUtil.GetString("webclient.admin.profiledetails.message.Ramsize") + ": $DeviceField(ramSize)"
        };

        // Program-argument form keeps only the tokens, with no label text, still index-aligned
        // with the two arrays above.
        String[] moPropsForProgramArgument = {
            "$DeviceField(type)",
            "$DeviceField(ipAddress)",
            "$DeviceField(isSNMP)",
            "$DeviceField(dependent)",
            "$DeviceField(hardDiskSize)",
            "$DeviceField(ramSize)"
        };

        // interface object props

        String[] moPropsForInterfaces = {
            "IfDescr",
            "DisplayName",
            "IpAddress",
            "Type",
            "Index",
            "CircuitID"
        };

        // Interface lists follow the same three-array, index-aligned scheme with $IntfField
        // tokens; most labels here are literal text, and only the IP address label is looked up by
        // key.
        String[] moPropsForIntfArgument = {
            "IfDescr: $IntfField(ifDescr)",
            "Display Name:$IntfField(displayName)",
            NmsUtil.GetString("webclient.admin.profiledetails.message.IpAddress") + ": $IntfField(ipAddress)",
            "Interface Type:$IntfField(physMedia)",
            "IfIndex :$IntfField(ifIndex)",
            "Circuit ID :$IntfField(ifCircuitID)"
        };

        String[] moPropsForIntfProgramArgument = {
            "$IntfField(ifDescr)",
            "$IntfField(displayName)",
            "$IntfField(ipAddress)",
            "$IntfField(physMedia)",
            "$IntfField(ifIndex)",
            "$IntfField(ifCircuitID)"
        };


        // Every list is stored as a form property so the pages can read it; each name set here has
        // to be declared for this form, or the dynamic set rejects it.
        super.set("profileTypes", messageListsForProfileTypes);
        super.set("profileTypeValues", messageListsForProfileTypeValues);
        super.set("messageListsForSubject", messageListsForSubject);
        super.set("messageListsForMessage", messageListsForMessage);
        super.set("messageListValues", messageListValues);
        super.set("customFieldsForMessage", customMessageList);
        super.set("customFieldsForArgument", customMessageListArg);
        super.set("customFieldsProgramArgument", customMessageListForPrm);
        super.set("intfCustomFieldsForMessage", intfCustomMessageList);
        super.set("intfCustomFieldsForArgument", intfCustomMessageListArg);
        super.set("intfCustomFieldsProgramArgument", intfCustomMessageListForPrm);
        super.set("moPropsForDevices", moPropsForDevices);
        super.set("moPropsForArgument", moPropsForArgument);
        super.set("moPropsForProgramArgument", moPropsForProgramArgument);

        //interface
        super.set("moPropsForInterfaces", moPropsForInterfaces);
        super.set("moPropsForIntfArgument", moPropsForIntfArgument);
        super.set("moPropsForIntfProgramArgument", moPropsForIntfProgramArgument);

        super.set("messageListValuesCF", messageListsForMessageCF);

        // Subject and message are set last and become the editable defaults; setProperties or
        // setSMSMessage can replace them later.
        super.set("subject", subject);
        super.set("message", msg);


    }

    /**
     * Runs before the request parameters are copied in. When the request carries "save", a
     * multi-select that is missing means nothing was chosen, so the property is set to an empty
     * array; otherwise the form could keep the selection it held before. Requests without "save"
     * leave both properties alone.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        Map parMap = request.getParameterMap();
        if (parMap != null) {
            String[] servicesSelected = (String[]) parMap.get("selectExchangeServices");
            String[] monitorsSelected = (String[]) parMap.get("selectExchangeMonitors");
            if((String[]) parMap.get("save") != null) {
                if (servicesSelected == null) {
                    super.set("selectExchangeServices", new String[0]);
                }
                if (monitorsSelected == null) {
                    super.set("selectExchangeMonitors", new String[0]);
                }
            }
        }

    }

    public String getOperation() {
        return (String) super.get("operation");
    }

    public void setOperation(String operation) {
        super.set("operation", operation);
    }

    /**
     * The profile name is stored under "name", not "profileName".
     */
    public String getProfileName() {
        return (String) super.get("name");
    }

    public String getUser() {
        return (String) super.get("user");
    }

    public String[] getUsers() {
        return (String[]) super.get("users");
    }

    /**
     * Returns the English profile type name. If the stored value is already in englishProfiles, it
     * is returned as is. Otherwise the value is passed through NmsUtil.GetString and searched in
     * nativeProfiles, and the English name at the same index is returned. When neither matches,
     * the stored value comes back unchanged. Example: a stored value matching position 4 of
     * nativeProfiles yields "Run Program".
     */
    public String getProfileType() {
        String nativeName = (String) get("profiletype");
        NotificationClientUtil nclientutil = new NotificationClientUtil();
        if(nclientutil.englishProfiles.indexOf(nativeName) != -1) {
           return nativeName;
        }
        int index = nclientutil.nativeProfiles.indexOf(NmsUtil.GetString(nativeName));
        if(index != -1) {
            return (String)nclientutil.englishProfiles.get(index);
        }
        return nativeName;
    }

    public String getProfileID() {
        return (String) super.get("profileID");
    }

    public Properties getSupportedNTServices() {
        return (Properties) get("supportedNTServices");
    }

    public Properties getSupportedServices() {
        return (Properties) get("supportedServices");
    }

    /**
     * Reads the inner Properties under "SUPPORTED_SERVICES" and keeps only its keys, each mapped
     * to an empty string, so the stored value works as a set of service names; the original values
     * are dropped.
     */
    public void setSupportedServices(Properties prop) {
        Properties predefinedValuesNootification = (Properties) prop.get("SUPPORTED_SERVICES");
        Enumeration supportedServicesEnum = predefinedValuesNootification.keys();
        Properties newProp = new Properties();
        while (supportedServicesEnum.hasMoreElements()) {
            newProp.put((String) supportedServicesEnum.nextElement(), "");
        }
        super.set("supportedServices", newProp);

    }

    /**
     * Builds the same name-to-empty-string set from a Vector of service names; elements must be
     * Strings, and duplicates collapse into one key.
     */
    public void setSupportedNTServices(Vector list) {
        Properties prop = new Properties();
        Enumeration enume = list.elements();
        while (enume.hasMoreElements()) {
            prop.setProperty((String)enume.nextElement(), "");
        }
        super.set("supportedNTServices", prop);
    }

    /**
     * Copies the list into an array of the same size in iterator order; each element must be a
     * String, or the cast fails.
     */
    private String[] getArrayListAsStringArray(ArrayList list) {
        int i = 0;
        String[] array = new String[list.size()];
        for (Iterator iter = list.iterator(); iter.hasNext();) {
            array[i++] = (String) iter.next();
        }
        return array;
    }

    public void setProfileName(String value) {
        super.set("name", value);
    }

    public void setUser(String value) {
        super.set("user", value);
    }

    public void setUsers(String[] value) {
        super.set("users", value);
    }


    /**
     * Inverse of getProfileType: stores the display name found at the English name's index. The
     * value must be one of englishProfiles, because that index is used directly on nativeProfiles.
     */
    public void setProfileType(String value) {
        NotificationClientUtil nclientutil = new NotificationClientUtil();
        int index = nclientutil.englishProfiles.indexOf(value);
        super.set("profiletype", (String) nclientutil.nativeProfiles.get(index));
    }


    /**
     * Copies settings into the form. The keys "username" and "password", in any letter case, are
     * renamed to the smtp form properties, and a "timeout" key is not set on the form. Every other
     * key is set under its own name, so it must be declared for this form.
     */
    public void setProperties(Properties props) {
        String propertyName = null;
        String propertyValue = null;
        Enumeration eNum = props.keys();

        while (eNum.hasMoreElements()) {
            propertyName = (String) eNum.nextElement();
            if (propertyName.equals("timeout")) {
                propertyValue = (String) props.get(propertyName);
            } else if (propertyName.equalsIgnoreCase("username")) {
                super.set("smtpUserName", props.get(propertyName));
            } else if (propertyName.equalsIgnoreCase("password")) {
                super.set("smtpPassword", props.get(propertyName));
            } else {
                super.set(propertyName, props.get(propertyName));
            }
        }
    }




    /*If profile type is either Email or SMS
    following properties will be set in the resultant property object*/
    public Properties getMailServerProperties() {

        // Only non-empty values are copied, under the names the mail settings use (for example,
        // "smtpUserName" becomes "username"). Each form value read here must be non-null, because
        // equals is called on it. Subject is added only for SMS and Email, and the result wraps
        // the settings under "SMS" or "Email"; any other type yields an empty Properties. Example:
        // Send Email with only server "mailhost" set gives {Email={server=mailhost}}.
        Properties props = new Properties();
        String profileName = getProfileType();
        int actionType = 0;
        Properties resProps = new Properties();
        if (!get("server").equals("")) {
            props.put("server", get("server"));
        }
        if (!get("smtpUserName").equals("")) {
            props.put("username", get("smtpUserName"));
        }
       if (!get("portNumber").equals("")) {
            props.put("portNumber",get("portNumber"));
        }
        if (!get("smtpPassword").equals("")) {
            props.put("password", get("smtpPassword"));
        }
        if (!get("toAddress").equals("")) {
            props.put("toAddress", get("toAddress"));
        }
        if (!get("fromAddress").equals("")) {
            props.put("fromAddress", get("fromAddress"));
        }
        if (profileName.equals("Send SMS")) {
            if (!get("subject").equals("")) {
                props.put("subject", get("subject"));
            }
            resProps.put("SMS", props);
        } else if (profileName.equals("Send Email")) {
            if (!get("subject").equals("")) {
                props.put("subject", get("subject"));
            }
            resProps.put("Email", props);
        }
        return resProps;
    }

     /**
      * Converts the form into the Properties for one profile. The English type name picks an
      * action number from 1 to 8; an unmatched type stays 0 and gets only name and profileType.
      * Properties is a Hashtable, so the name and every value read in the chosen case must be
      * non-null, or put throws.
      */
     public Properties getProperties(){

        String name = (String) get("name");
        String msg = "";
        Properties props = new Properties();
        String profileName = getProfileType();
        int actionType = 0;

        if (profileName.equals("Send SMS")) {
            actionType = 1;
        } else if (profileName.equals("Send Email")) {
            actionType = 2;
        } else if (profileName.equals("Run Program")) {
            actionType = 3;
        } else if (profileName.equals("Run System Command")) {
            actionType = 4;
        } else if (profileName.equals("Log a Ticket")) {
            actionType = 5;
        } else if (profileName.equals("Send Modem SMS")) {
            actionType = 6;
        } else if (profileName.equals("Web Alarm")) {
            actionType = 7;
        } else if (profileName.equals("Send Tweet")) {
            actionType = 8;
        }

        props.setProperty("name", name);
        props.setProperty("profileType", profileName);

        switch (actionType) {

            // SMS and Email (case 2) carry the same mail settings; Email also adds MAILFORMAT.
            case 1:
                props.put("server", get("server"));
                props.put("username", get("smtpUserName"));
                props.put("password", get("smtpPassword"));

                props.put("toAddress", get("toAddress"));
                props.put("fromAddress", get("fromAddress"));

                props.put("subject", get("subject"));
                props.put("message", get("message"));

                props.put("portNumber", get("portNumber"));
                break;
            case 2:
                props.put("server", get("server"));
                props.put("username", get("smtpUserName"));
                props.put("password", get("smtpPassword"));


                props.put("toAddress", get("toAddress"));
                props.put("fromAddress", get("fromAddress"));
                props.put("message", get("message"));

                props.put("subject", get("subject"));
                props.put("portNumber", get("portNumber"));


                props.put("MAILFORMAT",get("MAILFORMAT"));
                break;
            // Run Program trims the program and its arguments and fixes both append flags to
            // false, so the form's checkbox values are not used here. Example: a sysprogram of "
            // notify.bat " is sent as "notify.bat".
            case 3:
                String command = get("sysprogram").toString().trim();
                String arguments = get("sysarguments").toString().trim();
                props.setProperty("errappend", "false");
                props.setProperty("append", "false");
                props.setProperty("command", command);
                props.setProperty("arguments", arguments);
                break;
            // Run System Command turns any checkbox value other than "true" into "false", so each
            // flag is sent as one of those two strings; setCheckBoxValues is what fills these form
            // values.
            case 4:
                msg = get("errappend").toString();
                String msg2 = get("append").toString();
                String msg3 = get("command").toString();
                String errappend = "";
                if (msg.equals("true")) {
                    errappend = "true";
                }
                if (!msg.equals("true")) {
                    errappend = "false";
                }
                String append = "";
                if (msg2.equals("true")) {
                    append = "true";
                }
                if (!msg2.equals("true")) {
                    append = "false";
                }
                if (get("command") != null) {
                    props.setProperty("command", msg3);
                }
                props.setProperty("append", append);
                props.setProperty("errappend", errappend);
                break;
            // Log a Ticket sends the mail settings plus the six ticket fields.
            case 5:
                props.put("server", get("server"));
                props.put("username", get("smtpUserName"));
                props.put("password", get("smtpPassword"));
                props.put("toAddress", get("toAddress"));
                props.put("fromAddress", get("fromAddress"));
                props.put("message", get("message"));
                props.put("subject", get("subject"));
                props.put("portNumber", get("portNumber"));
                props.put("ticketCategory", get("ticketCategory"));
                props.put("ticketPriority", get("ticketPriority"));
                props.put("ticketTechnician", get("ticketTechnician"));
                props.put("ticketSubCategory", get("ticketSubCategory"));
                props.put("ticketItem", get("ticketItem"));
                props.put("ticketGrpTech", get("ticketGrpTech"));
                break;
            // Modem SMS needs only the target number and text; Web Alarm and Tweet likewise send
            // only their own two fields.
            case 6:
                props.put("toNumber", get("toNumber"));
                props.put("message", get("message"));
                break;
            case 7:
                props.put("soundFile", get("soundFile"));
                props.put("userNames", get("userNames"));
                break;
            case 8:
                props.put("user",get("user"));
                props.put("message",get("message"));
        }

        return props;
    }

    /**
     * Unchecked checkboxes are left out of a submitted request, so a present key means checked:
     * errappend and append each become "true" or "false". A null map leaves both values as they
     * were.
     */
    public void setCheckBoxValues(Map parMap) {
        String[] doIt = {"errappend", "append"};

        for (int i = 0; i < doIt.length; i++) {
            String name = doIt[i];
            if (parMap != null) {

                if (parMap.get(name) == null) {
                    set(name, "false");
                } else {
                    set(name, "true");
                }
            }
        }
    }


    /**
     * Writes the shared "message" property, replacing the default body set by init.
     */
    public void setSMSMessage(String message) {
        super.set("message", message);
    }

    public void setWinMgmt(String value) {
        super.set("winMgmt", value);

    }

    public String getWinMgmt() {
        return (String) super.get("winMgmt");
    }

    public void setIsExchangeMonitoringSupported(String value) {
        super.set("isExchangeMonitoringSupported", value);
    }
    public String getIsExchangeMonitoringSupported() {
        return (String) super.get("isExchangeMonitoringSupported");
    }

    public void setExchangeMonitoringCheck(String value) {
        super.set("exchangeMonitoringCheck", value);
    }
    public String getExchangeMonitoringCheck() {
        return (String)super.get("exchangeMonitoringCheck");
    }

    /**
     * Builds one custom-field list for type 1 (device, "$CustomField") or type 2 (interface,
     * "$IntfCustomField"). With argument false the names are returned as is and runPrm is ignored;
     * with runPrm true each becomes "$Prefix(name)"; otherwise each becomes "name:$Prefix(name)".
     * Example: field Rack, type 2, argument true, runPrm false gives
     * "Rack:$IntfCustomField(Rack)".
     */
    private String[] setCFMessageLists(boolean argument, boolean runPrm,int type) {

        Hashtable devCFProps = new Hashtable();
        String prefix = "$CustomField";
        if(type == 2) {
            prefix = "$IntfCustomField";
        }
        try {

            // If the lookup throws, the trace is printed and the empty Hashtable stays, so the
            // method returns an empty array.
            devCFProps = CustomFieldsDBUtil.getInstance().getAssignedDeviceCFAsProps(new Integer(type));
        } catch (Exception e) {
            e.printStackTrace();
        }

        int size = devCFProps.size();

        String[] messagelistsCFToProps = new String[devCFProps.size()];
        int index = 0;

                // Each value is a Properties whose FIELDNAME entry is the field's name; the order
                // follows the Hashtable's enumeration, which is not sorted.
                for (Enumeration e = devCFProps.elements(); e.hasMoreElements(); ) {
                    Properties temp = (Properties)e.nextElement();
                    messagelistsCFToProps[index++] = (String)temp.get("FIELDNAME");
                }

       String[] cfArgument = new String[size];

		if(devCFProps.size() > 0) {
			if (!argument) {
				for (int i = 0; i < size; i++) {
					cfArgument[i] = messagelistsCFToProps[i];
				}
			} else if (runPrm) {
				for (int i = 0; i < size; i++) {
					cfArgument[i] = prefix+"(" + messagelistsCFToProps[i] + ")";
				}

			} else {
				for (int i = 0; i < size; i++) {
					cfArgument[i] = messagelistsCFToProps[i] + ":"+prefix+"(" + messagelistsCFToProps[i] + ")";
				}
			}
		}

        return cfArgument;
    }



}
