/*
 * Integration tests for notification profiles of type Log a Ticket at /admin/AddModifyTickets.do.
 * Each test first stores a help desk through ServiceDeskIT.save, pointing at a FeedServer that
 * serves the category, priority, technician and tree lists. It also points the mail server at an
 * SmtpSink. The profile page fills its drop-downs and AJAX lookups from those lists, and its Test
 * button mails a ticket to the help-desk address, which the sink captures. The second test covers
 * the page and the Test button when the help desk is missing, unreachable or lacks a mail address.
 */
package com.adventnet.me.opmanager.webclient.admin.rss;

import static com.adventnet.me.opmanager.webclient.admin.rss.FeedServer.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;
import com.adventnet.me.opmanager.webclient.admin.SmtpSink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class TicketProfilesIT {

    private static final String PATH = "/admin/AddModifyTickets.do";

    /**
     * Each value list is comma separated, and &comma; stands for a comma inside a value, so
     * Net&comma;Ops is shown as the option Net,Ops. CSITree rows run category, subcategory, item.
     * GroupTechTree rows run group, technician.
     */
    private static final String[] LISTS = {
        item("CategoryDefinitions:GUID", "Hardware,Software,Net&comma;Ops", null),
        item("PriorityDefinitions:GUID", "High,Low", null),
        item("TechnicianDefinitions:GUID", "alice,bob,carol", null),
        item("CSITree:GUID", "Hardware,Printer,Laser\nHardware,Printer,Inkjet\nHardware,Monitor\nSoftware\nNet&comma;Ops,Switch", null),
        item("GroupTechTree:GUID", "Network,alice\nNetwork,bob\nDesktop,carol", null)};

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get(ServiceDeskIT.PATH);
    }

    /** Posts the profile form: its fields, some replaced or added by more. */
    private static Response post(Client client, String... more) throws Exception {
        // A LinkedHashMap lets a pair in more replace a default of the same name while keeping the
        // field order. New names are appended at the end. For example, name=Kept ticket replaces
        // Printer down.
        Map<String, String> form = new LinkedHashMap<String, String>();
        String[] fields = {"firstTime", "false", "name", "Printer down", "ticketCategory", "Hardware",
            "ticketSubCategory", "Printer", "ticketItem", "Laser", "ticketPriority", "High", "ticketGrpTech", "Network",
            "ticketTechnician", "alice", "subject", "Printer down on $displayName", "message", "Please check"};
        for (String[] pairs : new String[][] {fields, more}) {
            for (int i = 0; i < pairs.length; i += 2) {
                form.put(pairs[i], pairs[i + 1]);
            }
        }
        List<String> nameValues = new ArrayList<String>();
        for (Map.Entry<String, String> e : form.entrySet()) {
            nameValues.add(e.getKey());
            nameValues.add(e.getValue());
        }
        return client.post(PATH, nameValues.toArray(new String[0]));
    }

    /**
     * Points the mail server settings at the local SMTP sink, so a profile test mails into it.
     */
    private static void mailServer(Client client, int port) throws Exception {
        client.post("/admin/MailServerSettings.do", "Finish", "Save", "servername", "127.0.0.1",
                "serverport", "" + port, "emailid", "ops@x.example", "fromemailid", "nms@x.example");
    }

    @Test
    public void addsModifiesAndTestsATicketProfileWithTheHelpDesksLists() throws Exception {
        // Removes any profile of this name left from an earlier run, so the add below can succeed.
        AdminWebApp.query("DELETE FROM NotificationProfile WHERE PROFILENAME = 'Printer down'");
        Client admin = new Client("admin", "admin");
        try (FeedServer sdp = new FeedServer("DOM\\help", "s3cret", null, LISTS); SmtpSink sink = new SmtpSink(null, null)) {
            // The help desk is saved first: the page reads its lists through the feed at this
            // port, and the profile's server and toAddress come from this configuration.
            ServiceDeskIT.save(admin, sdp.port());
            mailServer(admin, sink.port());

            String page = admin.get(PATH + "?operation=add&profiletype=Log%20a%20Ticket").body;
            // Choose a value is the empty choice. Net,Ops checks the &comma; decoding.
            for (String option : new String[] {"Choose a value", "Hardware", "Net,Ops", "High", "Low", "carol", "Network", "Desktop"}) {
                assertTrue(option, page.contains("<option value=\"" + option + "\""));
            }
            // Subcategories come from the second column of the CSITree rows whose first column is
            // Hardware, in row order.
            assertTrue(admin.get(PATH + "?operation=getSubcat&tktCategory=Hardware").body.matches("(?s).*Printer.*Monitor.*"));
            assertTrue(admin.get(PATH + "?operation=getItem&tktCategory=Hardware&tktSubcat=Printer").body
                    .matches("(?s)\\{\"itemName\":\\[\\[\"Laser\",\"Inkjet\"\\]\\]\\}\\s*"));
            // The comma inside the category is URL-encoded as %2C.
            assertTrue(admin.get(PATH + "?operation=getSubcat&tktCategory=Net%2COps").body.contains("Switch"));
            assertTrue(admin.get(PATH + "?operation=getTech&tktGroup=Network").body.matches("(?s).*\"alice\",\"bob\".*"));
            // The group none returns every technician rather than those of one group.
            assertTrue(admin.get(PATH + "?operation=getTech&tktGroup=none").body.matches("(?s).*\"alice\",\"bob\",\"carol\".*"));

            // A successful add answers with a link to the modify page of the new profile.
            Response saved = post(admin, "operation", "add", "Save", "Save");
            assertTrue(saved.body.contains("AddModifyTickets.do?operation=modify&name=Printer down"));
            String id = AdminWebApp.query("SELECT PROFILEID FROM NotificationProfile WHERE PROFILENAME = 'Printer down'"
                    + " AND PROFILETYPE = 'Log a Ticket'").get(0).get(0);
            // server and toAddress come from the help-desk configuration, not from the form.
            assertEquals(Arrays.asList("127.0.0.1", "helpdesk@x.example", "Laser", "High", "alice"), props(id,
                    "server", "toAddress", "ticketItem", "ticketPriority", "ticketTechnician"));

            page = admin.get(PATH + "?operation=modify&name=Printer%20down&profiletype="
                    + "Log%20a%20Ticket&ID=" + id).body;
            for (String option : new String[] {"Hardware", "Printer", "Laser", "Network", "alice"}) {
                assertTrue(option, page.contains("<option value=\"" + option + "\" selected=\"selected\""));
            }
            // Picking Choose a value for the item stores none, as the next assertion shows. The
            // category keeps its earlier value.
            post(admin, "operation", "modify", "profileID", id, "ticketItem", "Choose a value", "ticketPriority", "Low",
                    "Save", "Save");
            assertEquals(Arrays.asList("Hardware", "none", "Low"), props(id, "ticketCategory", "ticketItem", "ticketPriority"));

            // Test sends the default form again, so the mail names item Laser whatever the stored
            // profile now holds.
            Response test = post(admin, "operation", "add", "operationid", "Test");
            assertTrue(test.body, test.body.contains("<action>Mail sent to helpdesk@x.example</action>"));
            String mail = sink.mails().get(0);
            assertTrue(mail, mail.contains("<helpdesk@x.example>") && mail.contains("Please check")
                    && mail.contains("Category: Hardware") && mail.contains("Item: Laser") && mail.contains("Technician: alice"));
        }
    }

    @Test
    public void withoutTheHelpDeskOrItsFeedOrAMailAddressThePageAndTheTestSaySo() throws Exception {
        // With no stored help desk, the add page asks for one and points its form at
        // SDeskLogin.do.
        ServiceDeskIT.forget("ServiceDeskPlus");
        Response none = new Client("admin", "admin").get(PATH + "?operation=add&profiletype=Log%20a%20Ticket");
        assertTrue(none.body.contains("webclient.admin.notification.servicedeskcheck") && none.body.contains("action=\"/admin/SDeskLogin.do"));

        Client admin = new Client("admin", "admin");
        AdminWebApp.query("DELETE FROM NotificationProfile WHERE PROFILENAME = 'Kept ticket'");
        try (SmtpSink sink = new SmtpSink(null, null)) {
            mailServer(admin, sink.port());
            // The help desk is saved while this server runs. The server then closes, so every
            // later request finds it unreachable.
            try (FeedServer sdp = new FeedServer("DOM\\help", "s3cret", null, LISTS)) {
                ServiceDeskIT.save(admin, sdp.port());
                post(admin, "operation", "add", "name", "Kept ticket", "Save", "Save");
            }
            String down = admin.get(PATH + "?operation=add&profiletype=Log%20a%20Ticket").body;
            // With the server down, the list lookups still answer 200 rather than an error status.
            assertEquals(200, admin.get(PATH + "?operation=getSubcat&tktCategory=Hardware").status);
            assertEquals(200, admin.get(PATH + "?operation=getItem&tktCategory=Hardware&tktSubcat=Printer").status);
            assertEquals(200, admin.get(PATH + "?operation=getTech&tktGroup=Network").status);
            String kept = AdminWebApp.query("SELECT PROFILEID FROM NotificationProfile WHERE PROFILENAME = 'Kept ticket'").get(0).get(0);
            assertTrue(admin.get(PATH + "?operation=modify&name=Kept%20ticket&profiletype=Log%20a%20Ticket&ID=" + kept).body
                    .contains("value=\"Printer down on $displayName\""));
            // The add page reports no server but still offers the empty choice.
            assertTrue(down.contains("webclient.admin.rss.noserver") && down.contains("<option value=\"Choose a value\""));
            Response test = post(admin, "operation", "add", "operationid", "Test");
            assertTrue(test.body.contains("<action>Unable to fetch values from ServiceDesk Plus</action>"));
            // With _sdp_chk_credentials set to false, the same Test mails although the help desk
            // is still down. The earlier failed Test sent nothing, so exactly one mail arrives.
            AdminWebApp.query("MERGE INTO UISettings KEY (PROPNAME) VALUES ('_sdp_chk_credentials', 'false')");
            try {
                test = post(admin, "operation", "add", "operationid", "Test");
                assertTrue(test.body.contains("<action>Mail sent to helpdesk@x.example</action>"));
                assertEquals(1, sink.mails().size());
                // An empty help-desk mail address blocks the ticket even with the check turned
                // off.
                AdminWebApp.query("UPDATE SERVICEDESK_CONFIG SET TO_EMAIL = ''");
                assertTrue(post(new Client("admin", "admin"), "operation", "add", "operationid", "Test").body
                        .contains("<action>No help-desk mail address is configured: no ticket was logged</action>"));
            } finally {
                // Deletes every UISettings row, the flag included, so later tests see the default
                // behaviour.
                AdminWebApp.query("DELETE FROM UISettings");
            }
        }
    }

    /**
     * Runs one query per name and returns the values in the order the names are given. A missing
     * property makes get(0) throw IndexOutOfBoundsException.
     */
    private static List<String> props(String id, String... names) throws Exception {
        List<String> values = new ArrayList<String>();
        for (String name : names) {
            values.add(AdminWebApp.query("SELECT PROPVALUE FROM NotificationProfileProps WHERE PROFILEID = ? AND PROPNAME = ?",
                    id, name).get(0).get(0));
        }
        return values;
    }
}
