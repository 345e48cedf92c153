<%@ include file="init.jspf" %>
<form:form action="${action}">
	<p>Create your account in a few steps.</p>
	<input type="submit" name="_target1" value="Next"/>
	<input type="submit" name="_cancel" value="Cancel"/>
</form:form>
