<%@ include file="init.jspf" %>
<form:form action="${action}">
	Job title: <form:input path="jobTitle"/> <form:errors path="jobTitle"/><br/>
	<input type="submit" name="_target6" value="Back"/>
	<input type="submit" name="_target8" value="Next"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
