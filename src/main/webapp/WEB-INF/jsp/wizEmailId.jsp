<%@ include file="init.jspf" %>
<form:form action="${action}">
	Email address: <form:input path="emailId"/> <form:errors path="emailId"/><br/>
	<input type="submit" name="_target1" value="Back"/>
	<input type="submit" name="_target3" value="Next"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
