// Stand-in for the app's backend (test code): the support part's endpoints that the app calls.
// On the API host: share feedback. On the support host (https://support-api.…, which reaches the
// stand-in only when a test routes that host here): the support desk's categories (the topics the
// desk offers, its configuration, not records), the search over the seller's tickets, the seller's
// number for a call, the call-an-agent request and the call-back asked without a ticket (kept). The tickets themselves are in AccountHandlers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Locale;

final class SupportHandlers {
    /** The desk's topics: id, title, then its sub-topics as id and title pairs. */
    private static final Object[][] TOPICS = {
            {1, "Orders", 11, "Order not created", 12, "Update order details"},
            {2, "Billing", 21, "Wallet recharge", 22, "Invoice"},
    };

    private final Store store;
    /** by company id: the call-backs asked for without a ticket (HyperlocalCallRequest: mobile, type, type_identifier) */
    private final java.util.Map<Long, java.util.List<JsonObject>> callRequests = new java.util.concurrent.ConcurrentHashMap<>();

    SupportHandlers(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("POST", "/v1/app/feedback/save", this::saveFeedback);
        s.on("GET", "/v1/app/get-categories-data", this::categories);
        s.on("GET", "/v1/app/get-category", this::filterCategories);
        s.on("GET", "/api/search-all-tickets", this::searchTickets);
        s.on("GET", "/api/get-seller-mobile", this::sellerMobile);
        s.on("GET", "/v1/app/connect-agent", this::connectAgent);
        s.on("POST", "/api/schedule-call-no-ticket", this::scheduleCall);
        s.on("POST", "/v1/app/get-node", this::node);
        s.on("POST", "/v1/app/review-ticket", this::reviewTicket);
        s.on("POST", "/v1/app/recharge-details", this::rechargeDetails);
        s.on("POST", "/v1/app/create-ticket", this::createTicket);
    }

    /** The topic row of a category id, or null. */
    private static Object[] topic(String categoryId) {
        for (Object[] t : TOPICS) if (String.valueOf(t[0]).equals(categoryId)) return t;
        return null;
    }

    /** The title of sub-topic subId of topic t, or null. */
    private static String subTitle(Object[] t, String subId) {
        if (t == null) return null;
        for (int i = 2; i < t.length; i += 2) if (String.valueOf(t[i]).equals(subId)) return (String) t[i + 1];
        return null;
    }

    private static JsonObject element(int id, int parent, int ordering, String name, JsonElement value) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("name", name);
        attributes.add("value", value);
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("element_id", id);
        e.addProperty("parent_node_id", parent);
        e.addProperty("ordering", ordering);
        e.addProperty("status", 1);
        e.add("attributes", attributes);
        return e;
    }

    /**
     * NodeRequest (node_id: the category, parent_node_id: the sub-category): the first step of its
     * form (DynamicResponse): a heading naming the topic, a link to the seller's open tickets, a
     * table of the seller's open tickets on the topic (when there are any) and the submit that
     * raises the ticket.
     */
    private void node(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        Object[] t = topic(c.b("node_id"));
        String sub = subTitle(t, c.b("parent_node_id"));
        if (sub == null) {
            c.notFound("Node");
            return;
        }
        int subId = Integer.parseInt(c.b("parent_node_id"));
        JsonObject heading = new JsonObject();
        heading.addProperty("heading", sub);
        heading.addProperty("text", "Raise a ticket and our team will get back to you.");
        JsonObject submit = new JsonObject();
        // The billing desk asks the seller to confirm (a second step) before it raises the ticket.
        submit.addProperty("url", "2".equals(c.b("node_id")) ? "review-ticket" : "create-ticket");
        submit.addProperty("type", "button");
        submit.addProperty("value", "Raise ticket");
        submit.addProperty("node_id", subId);
        submit.addProperty("request_type", "POST");
        JsonObject link = new JsonObject();
        link.addProperty("text", "Raised it before?");
        link.addProperty("type", "text_link_url");
        link.addProperty("value", "");
        link.addProperty("link", "https://app.cylezo.example/support-web/tickets/opentickets");
        JsonArray links = new JsonArray();
        links.add(link);
        JsonObject linkElement = element(subId * 10 + 3, subId, 2, "open_tickets", links);
        JsonObject linkData = new JsonObject();
        linkData.addProperty("open_tickets", "See {your open tickets}");
        linkElement.add("data", linkData);
        JsonArray elements = new JsonArray();
        elements.add(element(subId * 10 + 1, subId, 1, "heading", heading));
        elements.add(linkElement);
        JsonArray open = new JsonArray();
        for (JsonElement e : Store.array(store.company(c.user()).tickets)) {
            JsonObject t2 = e.getAsJsonObject();
            if (!String.valueOf(subId).equals(Json.s(t2, "sub_category_id")) || !"Open".equals(Json.s(t2, "status"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("Ticket", "#" + Json.s(t2, "id"));
            row.addProperty("Raised on", Json.s(t2, "created_at"));
            row.addProperty("Action", "");
            row.addProperty("freshdesk_id", Json.s(t2, "id"));
            open.add(row);
        }
        if (open.size() > 0) {
            // The seller's open tickets on this topic, each with its way to the ticket list.
            JsonObject table = new JsonObject();
            table.addProperty("is_submit", false);
            table.add("table_keys", new JsonArray());
            table.add("table_rows", new JsonArray());
            JsonArray headers = new JsonArray();
            headers.add("Ticket");
            headers.add("Raised on");
            headers.add("Action");
            table.add("table_headers", headers);
            table.addProperty("table_column_count", 3);
            JsonObject tableElement = element(subId * 10 + 6, subId, 2, "open_tickets_table", table);
            JsonObject tableData = new JsonObject();
            tableData.add("open_tickets_table", open);
            tableElement.add("data", tableData);
            elements.add(tableElement);
        }
        elements.add(element(subId * 10 + 2, subId, 3, "submit", submit));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", elements);
        o.addProperty("sub_category_id", subId);
        o.addProperty("ticket_id", 0);
        c.ok(o);
    }

    /**
     * DynamicPostRequest of a first step that asks for a confirmation: the next step (DynamicResponse,
     * not yet a ticket): a heading asking to confirm and the submit that raises the ticket.
     */
    private void reviewTicket(Call c) throws IOException {
        // A wallet recharge needs its details first (a third step); other topics are raised next.
        step(c, "Raise a ticket about %s?", "Our billing team answers within a day.",
                "21".equals(c.b("sub_category_id")) ? "recharge-details" : "create-ticket", 4);
    }

    /** The third step of a wallet recharge issue: its details, then the submit that raises the ticket. */
    private void rechargeDetails(Call c) throws IOException {
        step(c, "Details of the %s", "Tell us the amount and the time of the recharge.", "create-ticket", 7);
    }

    /** A next step (DynamicResponse, not yet a ticket): a heading and the submit that posts to next. */
    private void step(Call c, String headingFormat, String text, String next, int n) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        String sub = subTitle(topic(c.b("category_id")), c.b("sub_category_id"));
        if (sub == null) {
            c.error(422, "The category and sub category are required.");
            return;
        }
        int subId = Integer.parseInt(c.b("sub_category_id"));
        JsonObject heading = new JsonObject();
        heading.addProperty("heading", String.format(headingFormat, sub));
        heading.addProperty("text", text);
        JsonObject submit = new JsonObject();
        submit.addProperty("url", next);
        submit.addProperty("type", "button");
        submit.addProperty("value", "Proceed");
        submit.addProperty("node_id", subId * 10 + n + 1);
        submit.addProperty("request_type", "POST");
        JsonArray elements = new JsonArray();
        elements.add(element(subId * 10 + n, subId, 1, "heading", heading));
        elements.add(element(subId * 10 + n + 1, subId, 2, "submit", submit));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", elements);
        o.addProperty("sub_category_id", subId);
        o.addProperty("ticket_id", 0);
        o.addProperty("is_ticket", false);
        c.ok(o);
    }

    /**
     * DynamicPostRequest (data, category_id, sub_category_id, node_id, parent_node_id, ticket_id):
     * raises the seller's ticket on that topic (is_ticket); an open one on the same topic is
     * answered instead (is_duplicate).
     */
    private void createTicket(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        Object[] t = topic(c.b("category_id"));
        String sub = subTitle(t, c.b("sub_category_id"));
        if (sub == null) {
            c.error(422, "The category and sub category are required.");
            return;
        }
        Store.Company company = store.company(user);
        JsonObject ticket = null;
        boolean duplicate = false;
        synchronized (company.tickets) {
            for (JsonObject old : company.tickets) {
                if (Json.s(old, "sub_category_id").equals(c.b("sub_category_id")) && "Open".equals(Json.s(old, "status"))) {
                    ticket = old;
                    duplicate = true;
                }
            }
            if (ticket == null) {
                ticket = new JsonObject();
                long id = store.nextId();
                ticket.addProperty("id", id);
                ticket.addProperty("ticket_id", id);
                ticket.addProperty("freshdesk_id", String.valueOf(id));
                ticket.addProperty("category_id", c.b("category_id"));
                ticket.addProperty("sub_category_id", c.b("sub_category_id"));
                ticket.addProperty("category", (String) t[1]);
                ticket.addProperty("sub_category", sub);
                ticket.addProperty("subject", t[1] + ": " + sub);
                ticket.add("data", c.body.get("data"));
                ticket.addProperty("status", "Open");
                ticket.addProperty("created_at", Json.now());
                ticket.addProperty("updated_at", Json.now());
                JsonObject raised = new JsonObject();
                raised.addProperty("date", Json.now());
                raised.addProperty("remarks", "Ticket raised");
                raised.addProperty("action_by", "you");
                raised.addProperty("status", "Open");
                JsonArray history = new JsonArray();
                history.add(raised);
                ticket.add("history", history);
                company.tickets.add(ticket);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", (duplicate ? "Ticket " : "Ticket raised: ") + Json.s(ticket, "id"));
        o.addProperty("is_ticket", true);
        o.addProperty("is_duplicate", duplicate);
        o.addProperty("ticket_id", ticket.get("id").getAsLong());
        o.addProperty("sub_category_id", ticket.get("sub_category_id").getAsString());
        c.ok(o);
    }

    /** JSON: user_id, email, feedback, source. */
    private void saveFeedback(Call c) throws IOException {
        if (c.b("email").isEmpty() || c.b("feedback").trim().isEmpty()) {
            c.error(422, "The email and feedback fields are required.");
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Feedback saved");
        c.ok(o);
    }

    /** SupportCategoriesResponse: data.top_three_categories / other_categories [{id, title, sub_categories}]. */
    private void categories(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray top = new JsonArray();
        for (Object[] t : TOPICS) {
            JsonObject cat = new JsonObject();
            cat.addProperty("id", (Integer) t[0]);
            cat.addProperty("title", (String) t[1]);
            JsonArray subs = new JsonArray();
            for (int i = 2; i < t.length; i += 2) {
                JsonObject sub = new JsonObject();
                sub.addProperty("id", (Integer) t[i]);
                sub.addProperty("title", (String) t[i + 1]);
                subs.add(sub);
            }
            cat.add("sub_categories", subs);
            top.add(cat);
        }
        JsonObject data = new JsonObject();
        data.add("top_three_categories", top);
        data.add("other_categories", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        c.ok(o);
    }

    /** FilterCategoriesResponse: data [{id, name, color}], the desk's topics. */
    private void filterCategories(Call c) throws IOException {
        if (c.user() == null) {
            c.unauthenticated();
            return;
        }
        JsonArray list = new JsonArray();
        for (Object[] t : TOPICS) {
            JsonObject f = new JsonObject();
            f.addProperty("id", (Integer) t[0]);
            f.addProperty("name", (String) t[1]);
            f.addProperty("color", "#3F51B5");
            list.add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", list);
        c.ok(o);
    }

    /** ?reference= a ticket id, AWB or order id: the seller's tickets that carry it (o6: data [SupportSearchTicketData]). */
    private void searchTickets(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String ref = c.q("reference") == null ? "" : c.q("reference").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : Store.array(store.company(user).tickets)) {
            JsonObject t = e.getAsJsonObject();
            boolean hit = !ref.isEmpty() && (Json.s(t, "id").equals(ref)
                    || Json.s(t, "awb").toLowerCase(Locale.ROOT).contains(ref)
                    || Json.s(t, "order_id").toLowerCase(Locale.ROOT).contains(ref));
            if (!hit) continue;
            JsonObject r = new JsonObject();
            r.addProperty("internal_id", Json.s(t, "id"));
            r.addProperty("subcategory_id", Json.s(t, "sub_category_id"));
            r.addProperty("ticket_id", Json.s(t, "ticket_id"));
            r.addProperty("status", Json.s(t, "status"));
            r.addProperty("type", "ticket");
            found.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", found);
        c.ok(o);
    }

    /** The number an agent calls the seller on (mo.m: mobile_number, message, allow_call). */
    private void sellerMobile(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("mobile_number", Json.s(user, "mobile"));
        o.addProperty("message", "An agent will call you on this number");
        o.addProperty("allow_call", true);
        c.ok(o);
    }

    /** ?ticket_id (0: no ticket yet), alternate_number (10 digits): mo.c success, message, data.is_scheduled. */
    private void connectAgent(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String ticketId = c.q("ticket_id") == null ? "0" : c.q("ticket_id");
        if (!"0".equals(ticketId) && Store.byId(store.company(user).tickets, ticketId) == null) {
            c.notFound("Ticket");
            return;
        }
        String number = c.q("alternate_number") == null ? "" : c.q("alternate_number");
        if (!number.matches("[6-9][0-9]{9}")) {
            c.error(422, "The alternate number must be a valid mobile number.");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_scheduled", false);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "An agent will call you on " + number + " shortly");
        o.add("data", data);
        c.ok(o);
    }

    /**
     * A call-back asked for about an order (or other type_identifier) without a ticket; the number must be
     * a mobile one. The request is kept with the company; answered as the call-an-agent request (mo.c).
     */
    private void scheduleCall(Call c) throws IOException {
        JsonObject user = c.user();
        if (user == null) {
            c.unauthenticated();
            return;
        }
        String number = c.b("mobile");
        if (!number.matches("[6-9][0-9]{9}")) {
            c.error(422, "The mobile must be a valid mobile number.");
            return;
        }
        JsonObject kept = c.body.deepCopy();
        kept.addProperty("created_at", Json.now());
        callRequests.computeIfAbsent(user.get("company_id").getAsLong(), k -> new java.util.ArrayList<>()).add(kept);
        JsonObject data = new JsonObject();
        data.addProperty("is_scheduled", false);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "An agent will call you on " + number + " shortly about " + c.b("type") + " " + c.b("type_identifier"));
        o.add("data", data);
        c.ok(o);
    }
}
