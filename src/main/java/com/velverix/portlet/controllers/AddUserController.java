/*
 * Spring portlet wizard controller that gathers a new user's details over several pages and
 * creates a Liferay portal user when the wizard finishes. validatePage checks only the field owned
 * by the current page, using the page numbers from AddUserConstants. processFinish copies the
 * AddUserData command into the argument list of UserServiceUtil.addUser and turns each service
 * exception into a field error on the BindException. renderFinish and renderCancel return fixed
 * view names, and cancelling does no work.
 */
package com.velverix.portlet.controllers;

import com.liferay.portal.ContactFirstNameException;
import com.liferay.portal.ContactLastNameException;
import com.liferay.portal.DuplicateUserEmailAddressException;
import com.liferay.portal.DuplicateUserScreenNameException;
import com.liferay.portal.ReservedUserEmailAddressException;
import com.liferay.portal.ReservedUserScreenNameException;
import com.liferay.portal.UserEmailAddressException;
import com.liferay.portal.UserPasswordException;
import com.liferay.portal.UserScreenNameException;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.UserServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;
import com.velverix.portlet.data.AddUserConstants;
import com.velverix.portlet.data.AddUserData;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.springframework.validation.BindException;
import org.springframework.validation.Errors;
import org.springframework.web.portlet.ModelAndView;
import org.springframework.web.portlet.mvc.AbstractWizardFormController;

/**
 * Controller class of the Add User Registration.
 * 
 */
public class AddUserController extends AbstractWizardFormController {

	/** {@inheritDoc} */
	protected void processFinish(ActionRequest request,
			ActionResponse response, Object command, BindException errors)
			throws Exception {
		

        // The theme display supplies the company id and locale for the new user; if it were
        // absent, the call inside the try below would throw and be reported as the
        // unknown-exception error.
        ThemeDisplay themeDisplay = (ThemeDisplay)request.getAttribute(WebKeys.THEME_DISPLAY);
        AddUserData udc = (AddUserData) command; 

        // The same password is passed as both entry and confirmation, so the service's match check
        // always passes; autoPassword false makes it use the typed password.
        boolean autoPassword = false; String password1 = udc.getPassword(), password2 = password1;
        // autoScreenName false means the screen name entered on the wizard page is used rather
        // than generated.
        boolean autoScreenName = false; String screenName = udc.getScreenName(), emailAddress = udc.getEmailId();
        String languageId = ""; String timeZoneId = ""; String greeting = "";
        String firstName = udc.getFirstName(), middleName = udc.getMiddleName(), lastName = udc.getLastName();
        int prefixId = 0, suffixId = 0; 
		// A blank prefix keeps id 0; a non-numeric value such as "Dr" fails parsing, prints a
		// stack trace and also leaves 0, so the user is still created.
		if (!udc.getPrefixId().trim().equals("")) {
			try {
				prefixId = Integer.parseInt(udc.getPrefixId());
			} catch (NumberFormatException e){
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Same rule as the prefix: blank or unparsable suffix text leaves suffixId at 0.
		if (!udc.getSuffixId().trim().equals("")) {
			try {
				suffixId = Integer.parseInt(udc.getSuffixId());
			} catch (NumberFormatException e){
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        // Only the exact lowercase string "male" gives true; "Male", null or any other value
        // counts as not male.
        boolean male = ("male".equals(udc.getGender()));
        // Birth fields are passed unchecked; if the birthday page never set them they stay at the
        // int default 0.
        int birthdayMonth = udc.getBirthMonth(); int birthdayDay = udc.getBirthDay(); int birthdayYear = udc.getBirthYear();
        String comments = ""; String smsSn = ""; String aimSn = ""; String facebookSn = "";
        String icqSn = ""; String jabberSn = ""; String msnSn = ""; String openId = ""; String mySpaceSn = "";
        String skypeSn = ""; String twitterSn = ""; String ymSn = ""; String jobTitle = udc.getJobTitle();
        // The group, organization, role and user-group arrays are passed as null.
        long[] groupIds = null; long[] organizationIds = null; long[] roleIds = null; long[] userGroupIds = null;
        boolean sendEmail = true;
        ServiceContext serviceContext = new ServiceContext();
        User newUser = null; String oldScreenName = "";

        
        // Each specific catch records an error against the field the exception concerns, with
        // duplicate, reserved and invalid cases getting separate messages; the generic Exception
        // catch has to stay last because Java rejects a catch that a preceding superclass catch
        // already covers.
        try {
        	newUser = UserServiceUtil.addUser(themeDisplay.getCompanyId(),
        			autoPassword, password1, password2, autoScreenName, screenName,
                    emailAddress, openId,
                    themeDisplay.getLocale(), firstName, middleName, lastName, prefixId,
                    suffixId, male, birthdayMonth, birthdayDay, birthdayYear,
                    jobTitle, groupIds,
                    organizationIds, roleIds, userGroupIds, sendEmail,
                    serviceContext);
		} catch (UserPasswordException e) {
			errors.rejectValue("password", "required.password", "An Invalid Password Error has occurred.");
		} catch (ContactFirstNameException e) {
			errors.rejectValue("firstName", "required.firstName", "Invalid First Name. Please re-enter and re-submit.");
		} catch (ContactLastNameException e) {
			errors.rejectValue("lastName", "required.lastName", "Invalid Last Name. Please re-enter and re-submit.");
		} catch (DuplicateUserEmailAddressException e) {
			errors.rejectValue("emailId", "required.emailID", "That Email address is already in use. Please choose another Email Address.");
		} catch (DuplicateUserScreenNameException e) {
			errors.rejectValue("screenName", "required.screenName", "Duplicate Screen Name. Please re-enter and re-submit.");
		} catch (ReservedUserEmailAddressException e) {
			errors.rejectValue("emailId", "required.emailID", "That Email address is reserved for another user. Please choose another Email Address.");
		} catch (ReservedUserScreenNameException e) {
			errors.rejectValue("screenName", "required.screenName", "That Screen Name is reserved for another user. Please choose another Email Address.");
		} catch (UserEmailAddressException e) {
			errors.rejectValue("emailId", "required.emailID", "That Email address is invalid. Please choose another Email Address.");
		} catch (UserScreenNameException e) {
			errors.rejectValue("screenName", "required.screenName", "That Screen Name is invalid. Please choose another Screen Name.");
		} catch (Exception e) {
			e.printStackTrace();
			// A null field name makes this a global error rather than one tied to an input.
			errors.rejectValue(null, "unknown.exception", "Unknown exception error. Please check your data and re-try.");
		}
	}

	/** {@inheritDoc} */
	protected ModelAndView renderFinish(RenderRequest request,
			RenderResponse response, Object command, BindException errors)
			throws Exception {
		// The success view is returned without looking at the errors that processFinish may have
		// recorded.
		return new ModelAndView(AddUserConstants.SuccessView);
	}

	/** {@inheritDoc} */
	protected void processCancel(ActionRequest request, ActionResponse response,
			Object command, BindException errors) throws Exception {
	}

	/** {@inheritDoc} */
	protected ModelAndView renderCancel(RenderRequest request,
			RenderResponse response, Object command, BindException errors)
			throws Exception {
		return new ModelAndView(AddUserConstants.CancelledView);
	}

	/** {@inheritDoc} */
	@Override
	protected void validatePage(Object command, Errors errors, int page,
			boolean finish) {

		AddUserData udc = (AddUserData)command;
		
		// Only these four pages are checked; the start, birthday, gender, job title and verify
		// pages pass without any validation.
		switch (page) {
		case AddUserConstants.ScreenNamePage:
			if (Validator.isNull(udc.getScreenName())) {
				errors.rejectValue("screenName", "required.screenName", 
						"The screen name is missing or invalid. Please enter a valid screen name.");
			}
			break;
		case AddUserConstants.EmailIdPage:  
			// The message covers both cases: an empty or malformed address fails the format check
			// and is rejected the same way.
			if (!Validator.isEmailAddress(udc.getEmailId())) {
				errors.rejectValue("emailId", "required.emailID",
						"The Email address is missing or invalid. Please enter a valid Email Address.");
			}
			break;
		case AddUserConstants.PasswordPage:
			if (!Validator.isPassword(udc.getPassword())) {
				errors.rejectValue("password", "required.password",
						"The Password is missing or invalid. Please enter a valid password.");
			}
			break;
		case AddUserConstants.FullNamePage:
			// The first and last names are checked independently, so one submission can report
			// both errors together.
			if (Validator.isNull(udc.getFirstName())) {
				errors.rejectValue("firstName", "required.firstName", 
						"First Name is required. Please enter a valid first name.");
			}
			if (Validator.isNull(udc.getLastName())) {
				errors.rejectValue("lastName", "required.lastName",
						"Last Name is required. Please enter a valid last name.");
			}
			break;
		}
	}

} // class AddUserController
