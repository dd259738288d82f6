/*
 * Answers a check from the add-user form. It looks up the "userParam" name and writes the
 * localized "user exists" text when the lookup returns 1, or an empty body otherwise. The response
 * body is the result, and the forward looked up for "" is returned afterwards.
 */
package com.adventnet.me.opmanager.webclient.admin.users;

import com.adventnet.me.opmanager.server.util.UserContactInfoUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CheckUserExistenceAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		try {

			UserContactInfoUtil userContactInfoUtil = UserContactInfoUtil.getInstance();
			int checkExist = userContactInfoUtil.checkUserExistence(request.getParameter("userParam"));

			response.setContentType("text/html; charset=utf-8");
			PrintWriter writer = response.getWriter();

			if (checkExist == 1) {

				writer.write(NmsUtil.GetString("webclient.admin.adduser.userexists"));
			} else {
				writer.write("");
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			// On any failure the status becomes 500, keeping whatever body was already written.
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}

		return mapping.findForward("");
	}
}
