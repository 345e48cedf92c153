/*
 * Stand-in for Liferay Portal 5.2, the host that loads this portlet and cannot run here. It does the
 * portal's part and no more: it runs the portlet named in portlet.xml on the request mocks of
 * spring-test, puts THEME_DISPLAY on each request, keeps the users added through UserServiceUtil in
 * memory, and sets the class loader that the email check of Validator asks for.
 */
package com.velverix.portlet.standin;

import com.liferay.portal.DuplicateUserEmailAddressException;
import com.liferay.portal.DuplicateUserScreenNameException;
import com.liferay.portal.kernel.util.PortalClassLoaderUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.model.Company;
import com.liferay.portal.service.UserService;
import com.liferay.portal.service.UserServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.Portlet;
import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletContext;
import org.springframework.mock.web.portlet.MockPortletRequest;
import org.springframework.mock.web.portlet.MockPortletSession;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;
import org.springframework.validation.Errors;
import org.springframework.validation.FieldError;
import org.springframework.validation.ObjectError;
import org.springframework.web.servlet.ViewRendererServlet;
import org.springframework.web.servlet.view.InternalResourceView;
import org.w3c.dom.Document;

/**
 * Plain stand-in for Liferay Portal: it drives the portlet as the portal does, one visitor at a
 * time, and prints each view rendered, its errors and each user added.
 */
public class PortalStandIn {

	/** Company id of the THEME_DISPLAY that each request carries. */
	public static final long COMPANY_ID = 10112;

	/** Locale of the THEME_DISPLAY that each request carries. */
	public static final Locale LOCALE = Locale.US;

	/** Names of the arguments that UserService.addUser takes, in their order. */
	private static final String[] ADD_USER_ARGUMENTS = {"companyId", "autoPassword", "password1",
		"password2", "autoScreenName", "screenName", "emailAddress", "openId", "locale", "firstName",
		"middleName", "lastName", "prefixId", "suffixId", "male", "birthdayMonth", "birthdayDay",
		"birthdayYear", "jobTitle", "groupIds", "organizationIds", "roleIds", "userGroupIds", "sendEmail"};

	/** The users that the user service added, each as the arguments it received, by name. */
	public final List<Map<String, Object>> users = new ArrayList<Map<String, Object>>();

	/** The errors of the last view rendered, or null when its model has none. */
	public Errors errors;

	/** Where views, errors and users added are printed. */
	private final PrintStream out;

	/** The portlet context on the web application's folder. */
	private final MockPortletContext context =
		new MockPortletContext("src/main/webapp", new FileSystemResourceLoader());

	/** The portlet named in portlet.xml. */
	private final Portlet portlet;

	/** The THEME_DISPLAY request attribute. */
	private final ThemeDisplay themeDisplay = new ThemeDisplay();

	/** The portlet session of the current visitor. */
	private MockPortletSession session;

	/**
	 * Sets up the portal's services and starts the portlet of portlet.xml.
	 * @param out where views, errors and users added are printed
	 * @throws Exception when the portlet does not start
	 */
	public PortalStandIn(PrintStream out) throws Exception {
		this.out = out;
		PortalClassLoaderUtil.setClassLoader(getClass().getClassLoader());
		// In this stub every UserService method but addUser answers null, unlike the portal's
		// service. A method with a primitive result throws on that null.
		new UserServiceUtil().setService(proxy(UserService.class, (proxy, method, args) ->
			method.getName().equals("addUser") ? addUser(args) : null));
		themeDisplay.setLocale(LOCALE);
		themeDisplay.setCompany(proxy(Company.class, (proxy, method, args) ->
			method.getName().equals("getCompanyId") ? COMPANY_ID : null));
		Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(context.getResourceAsStream("/WEB-INF/portlet.xml"));
		portlet = (Portlet) Class.forName(text(xml, "portlet-class")).newInstance();
		portlet.init(new MockPortletConfig(context, text(xml, "portlet-name")));
	}

	/**
	 * Reads form posts from standard input, one a line; an empty line starts a new visitor.
	 * @param args not used
	 * @throws Exception when the portlet fails
	 */
	public static void main(String[] args) throws Exception {
		PortalStandIn portal = new PortalStandIn(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		portal.visit();
		for (String line; (line = in.readLine()) != null;) {
			if (line.isEmpty()) {
				portal.visit();
			} else {
				portal.post(line);
			}
		}
	}

	/**
	 * Starts a new visitor: a new portlet session and the page that the portal shows first.
	 * @return the JSP rendered
	 * @throws Exception when the portlet fails
	 */
	public String visit() throws Exception {
		// Each visit replaces the single session, so only one visitor is live at a time, where the
		// portal keeps a session per visitor.
		session = new MockPortletSession(context);
		out.println("new visitor");
		return render(Collections.emptyMap());
	}

	/**
	 * Posts a form as an action request, then renders with the action's render parameters.
	 * @param form the posted parameters, URL-encoded as a browser posts them
	 * @return the JSP rendered
	 * @throws Exception when the portlet fails
	 */
	public String post(String form) throws Exception {
		out.println("post " + form);
		MockActionRequest request = new MockActionRequest(context);
		for (String pair : form.split("&")) {
			String[] nameAndValue = pair.split("=", 2);
			request.addParameter(URLDecoder.decode(nameAndValue[0], "UTF-8"),
				nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], "UTF-8") : "");
		}
		MockActionResponse response = new MockActionResponse();
		portlet.processAction(prepare(request), response);
		return render(response.getRenderParameterMap());
	}

	/**
	 * Renders the portlet and prints the JSP that it names and each error in the model.
	 * @param parameters the render parameters
	 * @return the JSP rendered
	 * @throws Exception when the portlet fails
	 */
	private String render(Map<?, ?> parameters) throws Exception {
		MockRenderRequest request = new MockRenderRequest(context);
		request.setParameters(parameters);
		portlet.render(prepare(request), new MockRenderResponse());
		// Unlike in the portal, the JSP is never run; only the path of the view is read.
		String jsp = ((InternalResourceView) request.getAttribute(ViewRendererServlet.VIEW_ATTRIBUTE)).getUrl();
		out.println("view " + jsp);
		Map<?, ?> model = (Map<?, ?>) request.getAttribute(ViewRendererServlet.MODEL_ATTRIBUTE);
		errors = null;
		for (Object value : model != null ? model.values() : Collections.emptySet()) {
			if (value instanceof Errors) {
				errors = (Errors) value;
				for (Object error : errors.getAllErrors()) {
					out.println("error " + (error instanceof FieldError ? ((FieldError) error).getField() : "")
						+ ": " + ((ObjectError) error).getDefaultMessage());
				}
			}
		}
		return jsp;
	}

	/**
	 * Gives a request the visitor's session and the THEME_DISPLAY attribute.
	 * @param request the request
	 * @return the request
	 */
	private <T extends MockPortletRequest> T prepare(T request) {
		request.setSession(session);
		request.setAttribute(WebKeys.THEME_DISPLAY, themeDisplay);
		return request;
	}

	/**
	 * The in-memory addUser: keeps the user unless its screen name or email address is taken.
	 * @param args the arguments of UserService.addUser
	 * @return no user object; the controller does not read it
	 * @throws Exception when the screen name or the email address is taken
	 */
	private Object addUser(Object[] args) throws Exception {
		Map<String, Object> user = new LinkedHashMap<String, Object>();
		for (int i = 0; i < ADD_USER_ARGUMENTS.length; i++) {
			user.put(ADD_USER_ARGUMENTS[i], args[i]);
		}
		for (Map<String, Object> taken : users) {
			if (taken.get("screenName").equals(user.get("screenName"))) {
				throw new DuplicateUserScreenNameException();
			}
			if (taken.get("emailAddress").equals(user.get("emailAddress"))) {
				throw new DuplicateUserEmailAddressException();
			}
		}
		users.add(user);
		out.println("user added " + user);
		// Liferay's addUser returns the added User, but this stub returns null.
		return null;
	}

	/**
	 * A proxy of a portal interface, answering what the handler gives.
	 * @param type the interface
	 * @param handler the answers
	 * @return the proxy
	 */
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
	}

	/**
	 * The text of the first element of a name in portlet.xml.
	 * @param xml portlet.xml
	 * @param name the element's name
	 * @return its text
	 */
	private static String text(Document xml, String name) {
		return xml.getElementsByTagName(name).item(0).getTextContent().trim();
	}

} // class PortalStandIn
