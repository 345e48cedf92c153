package com.velverix.portlet.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velverix.portlet.data.AddUserConstants;
import com.velverix.portlet.standin.PortalStandIn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.validation.FieldError;

/**
 * Tests of the Add User wizard, driven through the portal stand-in as the portal drives it.
 */
public class AddUserControllerTest {

	/** The wizard's views, by page number. */
	private static final String[] VIEWS = {AddUserConstants.StartView, AddUserConstants.ScreenNameView,
		AddUserConstants.EmailIdView, AddUserConstants.PasswordView, AddUserConstants.NameView,
		AddUserConstants.BirthdayView, AddUserConstants.GenderView, AddUserConstants.JobView,
		AddUserConstants.VerifyView};

	/** A good post for each page but the last, by page number: %1$s is the screen name, %2$s the email. */
	private static final String[] GOOD_POSTS = {"_target1", "screenName=%1$s&_target2", "emailId=%2$s&_target3",
		"password=secret&_target4", "prefixId=&firstName=John&middleName=Q&lastName=Doe&suffixId=2&_target5",
		"birthMonth=3&birthDay=14&birthYear=1980&_target6", "gender=male&_target7", "jobTitle=Engineer&_target8"};

	/** The portal stand-in, its printing dropped. */
	private final PortalStandIn portal;

	/**
	 * Starts the portlet on the portal stand-in.
	 * @throws Exception when the portlet does not start
	 */
	public AddUserControllerTest() throws Exception {
		portal = new PortalStandIn(new PrintStream(new ByteArrayOutputStream()));
	}

	/**
	 * Each checked page stays and names its fields on bad input, good input moves on, and Back
	 * returns to an earlier page.
	 * @throws Exception when the portlet fails
	 */
	@Test
	public void walkingTheWizard() throws Exception {
		// In each row, the first entry is the form to post and the rest are the fields expected in
		// error, in the order they are reported. Row 0 is empty because the start page is not
		// checked. Pages past the rows are only posted good input.
		String[][] badPosts = {{}, {"screenName=&_target2", "screenName"}, {"emailId=jdoe%40&_target3", "emailId"},
			{"password=abc&_target4", "password"},
			{"prefixId=&firstName=&middleName=&lastName=&suffixId=&_target5", "firstName", "lastName"}};
		assertEquals(jsp(VIEWS[0]), portal.visit());
		for (int page = 0; page < GOOD_POSTS.length; page++) {
			// Page 0 is skipped because its row is empty, so badPosts[0][0] would throw.
			if (page > 0 && page < badPosts.length) {
				assertEquals(jsp(VIEWS[page]), portal.post(badPosts[page][0]));
				List<String> fields = new ArrayList<String>();
				for (Object error : portal.errors.getFieldErrors()) {
					fields.add(((FieldError) error).getField());
				}
				// subList(1, ...) drops the posted form. List equality makes the order of the
				// fields count.
				assertEquals(Arrays.asList(badPosts[page]).subList(1, badPosts[page].length), fields);
			}
			assertEquals(jsp(VIEWS[page + 1]), portal.post(String.format(GOOD_POSTS[page], "jdoe", "jdoe%40example.com")));
		}
		// The loop ends on the verify page, so this posts Back from the last page to the email
		// page.
		assertEquals(jsp(VIEWS[AddUserConstants.EmailIdPage]), portal.post("_target2"));
	}

	/**
	 * Finish adds the user with the values entered, and never a second user with a taken screen
	 * name or email address.
	 * @throws Exception when the portlet fails
	 */
	@Test
	public void finishingTheWizard() throws Exception {
		assertEquals(jsp(AddUserConstants.SuccessView), signUp("jdoe", "jdoe%40example.com"));
		Map<String, Object> user = portal.users.get(0);
		assertEquals(PortalStandIn.COMPANY_ID, user.get("companyId"));
		assertEquals(PortalStandIn.LOCALE, user.get("locale"));
		// The empty prefixId arrives as 0, gender=male arrives as male=true, and the single posted
		// password fills both password1 and password2.
		assertEquals(Arrays.asList("jdoe", "jdoe@example.com", "secret", "secret", "John", "Q", "Doe", 0, 2, true,
			3, 14, 1980, "Engineer"), Arrays.asList(user.get("screenName"), user.get("emailAddress"),
			user.get("password1"), user.get("password2"), user.get("firstName"), user.get("middleName"),
			user.get("lastName"), user.get("prefixId"), user.get("suffixId"), user.get("male"),
			user.get("birthdayMonth"), user.get("birthdayDay"), user.get("birthdayYear"), user.get("jobTitle")));

		// A taken screen name with a new email keeps the visitor on the verify page and names the
		// screenName field.
		assertEquals(jsp(AddUserConstants.VerifyView), signUp("jdoe", "jane%40example.com"));
		assertEquals("screenName", portal.errors.getFieldError().getField());
		assertEquals(jsp(AddUserConstants.VerifyView), signUp("jane", "jdoe%40example.com"));
		assertEquals("emailId", portal.errors.getFieldError().getField());
		// Neither refused sign-up added a user.
		assertEquals(1, portal.users.size());
	}

	/**
	 * Cancel from a middle page drops the sign-up.
	 * @throws Exception when the portlet fails
	 */
	@Test
	public void cancellingTheWizard() throws Exception {
		portal.visit();
		// This posts pages 0 to FullNamePage - 1, so Cancel is sent from page FullNamePage.
		for (int page = 0; page < AddUserConstants.FullNamePage; page++) {
			portal.post(String.format(GOOD_POSTS[page], "jdoe", "jdoe%40example.com"));
		}
		assertEquals(jsp(AddUserConstants.CancelledView), portal.post("_cancel"));
		assertTrue(portal.users.isEmpty());
	}

	/**
	 * Walks a new visitor through every page with good input and posts Finish.
	 * @param screenName the screen name to enter
	 * @param emailId the email address to enter, URL-encoded
	 * @return the JSP rendered after Finish
	 * @throws Exception when the portlet fails
	 */
	private String signUp(String screenName, String emailId) throws Exception {
		// A new visit gives a new session, so no values carry over from an earlier sign-up.
		portal.visit();
		for (String post : GOOD_POSTS) {
			portal.post(String.format(post, screenName, emailId));
		}
		return portal.post("_finish");
	}

	/**
	 * The JSP that a view name resolves to.
	 * @param view the view name
	 * @return its JSP
	 */
	private static String jsp(String view) {
		return "/WEB-INF/jsp/" + view + ".jsp";
	}

} // class AddUserControllerTest
