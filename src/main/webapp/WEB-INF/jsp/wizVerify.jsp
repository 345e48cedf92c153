<%@ include file="init.jspf" %>
<form:form action="${action}">
	<form:errors path="*"/><br/>
	Screen name: <form:input path="screenName" disabled="true"/><br/>
	Email address: <form:input path="emailId" disabled="true"/><br/>
	Password: <form:password path="password" disabled="true"/><br/>
	Prefix id: <form:input path="prefixId" disabled="true"/><br/>
	First name: <form:input path="firstName" disabled="true"/><br/>
	Middle name: <form:input path="middleName" disabled="true"/><br/>
	Last name: <form:input path="lastName" disabled="true"/><br/>
	Suffix id: <form:input path="suffixId" disabled="true"/><br/>
	Birthday: <form:input path="birthMonth" disabled="true"/> <form:input path="birthDay" disabled="true"/> <form:input path="birthYear" disabled="true"/><br/>
	Gender: <form:input path="gender" disabled="true"/><br/>
	Job title: <form:input path="jobTitle" disabled="true"/><br/>
	<input type="submit" name="_target7" value="Back"/>
	<input type="submit" name="_finish" value="Finish"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
